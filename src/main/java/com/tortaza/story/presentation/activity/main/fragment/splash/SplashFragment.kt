/*
 * Splash screen that waits three seconds while resumed, then navigates to the story list or the
 * category list depending on the app type from ConstantsHelper. The action bar is hidden on each
 * resume and shown again when the view is destroyed.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.MainActivity
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentSplashBinding
import com.tortaza.story.presentation.utils.AppType
import com.tortaza.story.presentation.utils.ConstantsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseView::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = FragmentSplashBinding::inflate

    override fun preSetup() {
    }

    override fun setup() {
        // launchWhenResumed suspends this block whenever the fragment drops below RESUMED, so the
        // delay and the navigation only progress while it is on screen.
        lifecycleScope.launchWhenResumed {
            delay(3000)

            // Any other app type matches no branch and leaves the user on the splash screen.
            when(ConstantsHelper.getAppType(requireContext())) {
                AppType.STORY -> {
                    findNavController().navigate(R.id.action_splashFragment_to_nav_story_list)
                }
                AppType.CATEGORY -> {
                    findNavController().navigate(R.id.action_splashFragment_to_nav_category_list)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).supportActionBar?.hide()
    }

    /**
     * Restores the action bar that onResume hid, so the screen navigated to gets it back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).supportActionBar?.show()
    }

}
