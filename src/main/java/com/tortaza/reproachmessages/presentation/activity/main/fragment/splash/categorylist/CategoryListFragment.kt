/*
 * Shows categories in a two-column grid and opens the story list for the one the user taps. The
 * view model's DataState drives which view is visible: the grid, the text label or the loading
 * overlay. The screen also loads a bottom banner and an interstitial ad. The interstitial is shown
 * as soon as it loads, if the activity-wide AdsViewModel allows it. Dismissing or clicking it
 * requests the next one, so interstitial loads chain for as long as they succeed.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.FragmentCategoryListBinding
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.presentation.activity.main.AdsViewModel
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.adapter.CategoryListAdapter
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.adapter.CategoryListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment<FragmentCategoryListBinding>(), CategoryListener {
    private val categoryListVM: CategoryListViewModel by viewModels()
    /**
     * Created in setup before observeLiveData runs, because every non-loading DataState branch
     * calls updateData on it.
     */
    private lateinit var adapter: CategoryListAdapter
    /**
     * Holds the last loaded interstitial; set back to null when a load fails.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Scoped to the activity rather than this fragment, so the decision made by canShowAds is
     * shared with anything else in the activity that uses this view model.
     */
    private val adsVM: AdsViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoryListBinding =
        FragmentCategoryListBinding::inflate

    override fun preSetup() {
    }

    override fun setup() {
        adapter = CategoryListAdapter(this, categoryListVM.fontType)
        binding.rvCategory.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvCategory.adapter = adapter
        // The load is requested before the observers attach. LiveData hands its current value to a
        // new active observer, so a result that arrives early is still rendered.
        categoryListVM.onTriggerEvent(CategoryListIntent.GetAll)
        observeLiveData()
        setupAds()

    }

    private fun setupAds() {
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.adView.visibility =View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Collapsing the banner on failure keeps it from leaving blank space under the
                // grid.
                binding.adView.visibility =View.GONE
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.const_ad_unit_id_interstitial_list),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The ad is shown first and the full-screen callback is attached afterwards;
                    // that callback is what starts the next load.
                    showInterstitialAd()
                    setFullScreenContentCallback()
                }
            }
        )
    }

    /**
     * Both dismissal and click call loadInterstitialAd. Each success then shows the new ad and
     * attaches this callback again, which continues the chain.
     */
    private fun setFullScreenContentCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                loadInterstitialAd()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                loadInterstitialAd()
            }
        }
    }

    private fun observeLiveData() {
        // Fills the label that the Error and Empty branches make visible.
        categoryListVM.text.observe(viewLifecycleOwner) {
            binding.textHome.text = it
        }
        categoryListVM.getAllLiveData.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.Error -> {
                    // Error and Empty both hide the grid and clear the adapter with an empty list,
                    // so categories from an earlier success are not left behind.
                    binding.rvCategory.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    adapter.updateData(arrayListOf())
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Success -> {
                    val categories = dataState.data
                    binding.rvCategory.visibility = View.VISIBLE
                    binding.textHome.visibility = View.GONE
                    adapter.updateData(categories)
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Empty -> {
                    binding.rvCategory.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    adapter.updateData(arrayListOf())
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Loading -> {
                    // Only the overlay is shown here; the grid keeps whatever it showed before
                    // until a final state arrives.
                    binding.clLoading.visibility = View.VISIBLE
                }
                // A null value changes nothing on screen.
                null -> {
                }
            }
        }
    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            // An interstitial that has loaded but is refused here is kept in mInterstitialAd and
            // is not shown again by this code.
            if (adsVM.canShowAds()) {
                mInterstitialAd?.show(requireActivity())
            }
        }
    }

    override fun onCategoryClicked(categoryId: Int) {
        Bundle().apply {
            // The id travels under the key categoryId in the bundle passed with the navigation
            // action.
            putInt("categoryId", categoryId)
            findNavController().navigate(
                R.id.action_categoryListFragment_to_nav_story_list,
                this
            )
        }
    }
}
