/*
 * Shows categories in a two-column grid and loads them by sending the view model its GetAll
 * intent. Each DataState it receives decides whether the list, the message text or the loading
 * overlay is visible. It also loads a banner ad and an interstitial ad. The interstitial is shown
 * as soon as it loads, if the activity-scoped ads view model allows it, and a new one is requested
 * after each dismissal or click. Tapping a category navigates to the story list with the category
 * id in a Bundle.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.AdsViewModel
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.adapter.CategoryListAdapter
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.adapter.CategoryListener
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentCategoryListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseView::class)
class CategoryListFragment :
    Hilt_CategoryListFragment<FragmentCategoryListBinding>(),
    CategoryListener {

    /**
     * Scoped to this fragment, so each instance of the fragment gets its own list state.
     */
    private val categoryListVM: CategoryListViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity asks the same instance
     * whether ads may be shown.
     */
    private val adsVM: AdsViewModel by activityViewModels()

    /**
     * Must be assigned before observeLiveData runs, because the Error, Success and Empty branches
     * call updateData on it.
     */
    private lateinit var adapter: CategoryListAdapter
    /**
     * Holds the most recently loaded interstitial; it stays null until a load succeeds and is
     * reset to null when a load fails.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoryListBinding
        get() = FragmentCategoryListBinding::inflate


    override fun setup() {
        adapter = CategoryListAdapter(this, categoryListVM.getFontType())
        // Two columns with vertical scrolling, not reversed.
        binding.rvCategory.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvCategory.adapter = adapter
        // The request is sent before the observers are registered; LiveData still delivers its
        // latest value to an observer once that observer becomes active.
        categoryListVM.onTriggerEvent(CategoryListIntent.GetAll)
        observeLiveData()
        setupAds()
    }

    private fun setupAds() {
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The banner becomes visible only once an ad has actually loaded.
                binding.adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // GONE rather than INVISIBLE, so a failed banner leaves no empty space.
                binding.adView.visibility = View.GONE
            }
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // Every call builds a fresh request; a successful load immediately triggers
        // showInterstitialAd.
        InterstitialAd.load(requireContext(),
            resources.getString(R.string.const_ad_unit_id_interstitial_list),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    showInterstitialAd()
                    // The callback is attached after show has already been called on this ad.
                    setFullScreenContentCallback()
                }
            })
    }

    private fun setFullScreenContentCallback() {
        // The safe call makes this a no-op when no ad is held.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Dismissing the ad starts another load, and that ad shows itself once loaded, so
                // interstitials keep repeating for as long as canShowAds allows.
                loadInterstitialAd()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                loadInterstitialAd()
            }
        }
    }

    private fun observeLiveData() {
        // textHome also serves as the message shown on Error and Empty.
        categoryListVM.text.observe(viewLifecycleOwner, {
            binding.textHome.text = it
        })
        categoryListVM.getAllLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is DataState.Error -> {
                    binding.rvCategory.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    // The data is cleared so stale categories do not stay in the adapter behind
                    // the message.
                    adapter.updateData(arrayListOf())
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Loading -> {
                    // Only the overlay changes here; the list and message keep whatever visibility
                    // they had before.
                    binding.clLoading.visibility = View.VISIBLE
                }
                is DataState.Success -> {
                    // A Success whose data is null is still laid out as a list, with zero items
                    // and the message hidden.
                    val list = it.data ?: listOf()
                    binding.rvCategory.visibility = View.VISIBLE
                    binding.textHome.visibility = View.GONE
                    adapter.updateData(list)
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Empty -> {
                    binding.rvCategory.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    adapter.updateData(arrayListOf())
                    binding.clLoading.visibility = View.GONE
                }
                else -> {
                }
            }
        })
    }

    private fun showInterstitialAd() {
        mInterstitialAd?.run {
            // A loaded ad is kept but not shown when the ads view model refuses.
            if (adsVM.canShowAds()) {
                this.show(requireActivity())
            }
        }
    }


    override fun onCategoryClicked(categoryId: Int) {
        val bundle = Bundle()
        // The "categoryId" key matches the key that CategoryListFragmentDirections writes for the
        // same action; no "mode" entry is added here.
        bundle.putInt("categoryId", categoryId)
        findNavController().navigate(R.id.action_categoryListFragment_to_nav_story_list, bundle)
    }

    /**
     * No work is needed before setup.
     */
    override fun preSetup() {}

}
