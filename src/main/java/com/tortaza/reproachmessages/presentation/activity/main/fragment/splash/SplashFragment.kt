/*
 * Shows a splash screen for three seconds, then opens either the story list or the category list,
 * chosen by the app type that ConstantsHelper reports for this context. The activity's action bar
 * is hidden each time the fragment resumes and shown again when its view is destroyed, so the
 * splash fills the screen.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.FragmentSplashBinding
import com.tortaza.reproachmessages.presentation.activity.main.MainActivity
import com.tortaza.reproachmessages.presentation.appstructure.BaseFragment
import com.tortaza.reproachmessages.presentation.utils.AppType
import com.tortaza.reproachmessages.presentation.utils.ConstantsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * Supplies the generated binding's inflate function as the inflater for this screen's layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = FragmentSplashBinding::inflate

    override fun preSetup() {}

    override fun setup() {
        // launchWhenResumed suspends the block whenever the fragment falls below the resumed
        // state, so the 3000 ms wait and the navigation only advance while it is on screen. The
        // fragment's lifecycleScope cancels the block when the fragment is destroyed.
        lifecycleScope.launchWhenResumed {
            delay(3000)
            when (ConstantsHelper.getAppType(requireContext())) {
                AppType.STORY -> findNavController().navigate(
                    R.id.action_splashFragment_to_nav_story_list
                )
                AppType.CATEGORY -> findNavController().navigate(
                    R.id.action_splashFragment_to_nav_category_list
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).supportActionBar?.hide()
    }

    /**
     * Restoring the bar here rather than in onPause keeps it hidden for the whole splash. It then
     * reappears for the screen that replaces this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).supportActionBar?.show()
    }
}
