/*
 * Shows the stories of one category, or the favourite stories, in a list, with a banner ad and an
 * interstitial ad. setup reads the mode and category id from the arguments, builds the adapter,
 * starts observing and then asks the view model for the category. Each category result starts the
 * story load that matches the mode, and each story state decides which of the list, the empty text
 * and the loading overlay is visible. The category's small image is decoded and kept so that
 * getImageBitmap can fall back to it, and tapping a story navigates on with the category id, story
 * id and mode.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.AdsViewModel
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.adapter.StoryListAdapter
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentStoryListBinding
import com.tortaza.story.presentation.utils.StoryImageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseView::class)
class StoryListFragment : Hilt_StoryListFragment<FragmentStoryListBinding>(), StoryListListener,
    ImageTypeListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoryListBinding
        get() = FragmentStoryListBinding::inflate

    /**
     * Holds the last loaded interstitial; it stays null until a load succeeds and is reset to null
     * when a load fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Created in setup, before any observer is attached; getImageBitmap also reads its current
     * list.
     */
    private lateinit var adapter: StoryListAdapter

    /**
     * Stays 0 when the arguments carry no categoryId.
     */
    private var categoryId = 0
    /**
     * Decoded again on each successful category result and cleared on Empty; Loading and Error
     * leave the previous bitmap in place.
     */
    private var categoryImageBitmap : Bitmap? = null
    /**
     * Set in setup, and read by the category observer and by onStoryClick, so both depend on setup
     * having run.
     */
    private lateinit var mode: StoryFragmentMode

    private val storyListVM by viewModels<StoryListViewModel>()
    /**
     * Shared with the hosting activity, so canShowAds is asked of the activity-wide instance
     * rather than of a per-fragment one.
     */
    private val adsVM by activityViewModels<AdsViewModel>()

    private val featureGraphicBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.feature_graphic_small)
    }

    override fun preSetup() {

    }

    override fun setup() {
        // The cast throws if "mode" is missing or holds another type, so every caller must supply
        // a StoryFragmentMode here.
        mode = arguments?.get("mode") as StoryFragmentMode
        categoryId = arguments?.getInt("categoryId") ?: 0
        // Font type and theme colour are read only once, when the adapter is created, and this
        // fragment is passed in two roles.
        adapter = StoryListAdapter(this, storyListVM.getFontType(), storyListVM.getThemeColor(), this)
        binding.rvStories.adapter = adapter
        // Observers are attached before the category request below, so its result reaches the
        // observer that starts the story load.
        observeLiveData()

        storyListVM.onTriggerEvent(StoryListIntent.GetCategory(categoryId))
        setupAds()
    }

    /**
     * The banner becomes visible only after a load succeeds and is removed from layout when a load
     * fails.
     */
    private fun setupAds() {
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded()
                binding.adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError)
                binding.adView.visibility = View.GONE
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        // On success the ad is stored and shown at once if allowed, and then gets the callback
        // that reloads it.
        InterstitialAd.load(requireContext(), resources.getString(R.string.const_ad_unit_id_interstitial_category), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd = interstitialAd
                showInterstitialAd()
                setFullScreenContentCallback()
            }
        })
    }

    /**
     * Each dismissal or click starts a new load, and when that load succeeds the next interstitial
     * is shown straight away if adsVM permits.
     */
    private fun setFullScreenContentCallback() {
        mInterstitialAd?.let {
            it.fullScreenContentCallback = object: FullScreenContentCallback() {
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
    }

    private fun observeLiveData() {
        // The view model's text fills textHome, which is shown only in the Empty and Error states.
        storyListVM.text.observe(viewLifecycleOwner) {
            binding.textHome.text = it
        }
        // Empty and Error are handled the same way: the list is cleared and hidden, and the text
        // is shown instead.
        storyListVM.storiesLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Empty -> {
                    binding.rvStories.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    adapter.updateData(mutableListOf())
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Error -> {
                    binding.rvStories.visibility = View.GONE
                    binding.textHome.visibility = View.VISIBLE
                    adapter.updateData(mutableListOf())
                    binding.clLoading.visibility = View.GONE
                }
                is DataState.Loading -> {
                    // Loading only raises the overlay; the list and the text keep whatever
                    // visibility they had before.
                    binding.clLoading.visibility = View.VISIBLE
                }
                is DataState.Success -> {
                    binding.rvStories.visibility = View.VISIBLE
                    binding.textHome.visibility = View.GONE
                    // A null data list is shown as an empty list rather than being treated as an
                    // error.
                    adapter.updateData(state.data.orEmpty().toMutableList())
                    binding.clLoading.visibility = View.GONE
                }
                else -> {}
            }
        }

        // Every category state, Loading and Error included, triggers a story request; FAVORITE
        // ignores categoryId, while NORMAL loads that category's stories.
        storyListVM.categoryLiveData.observe(viewLifecycleOwner) { state ->
            when (mode) {
                StoryFragmentMode.FAVORITE -> {
                    storyListVM.onTriggerEvent(StoryListIntent.GetFavoriteStories)
                }
                StoryFragmentMode.NORMAL -> {
                    storyListVM.onTriggerEvent(StoryListIntent.GetStoriesByCategory(categoryId))
                }
            }
            when (state) {
                is DataState.Empty -> {
                    categoryImageBitmap = null
                }
                is DataState.Success -> {
                    state.data?.let {
                        // Decodes the whole imageSmall array; if the bytes aren't a decodable
                        // image, decodeByteArray returns null and stories lose their fallback
                        // image.
                        categoryImageBitmap = BitmapFactory.decodeByteArray(it.imageSmall, 0, it.imageSmall.size)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showInterstitialAd() {
        // Both an ad loaded and permission from the shared AdsViewModel are needed before showing.
        if ((mInterstitialAd != null) && adsVM.canShowAds()) {
            mInterstitialAd?.show(requireActivity())
        }
    }

    override fun onStoryClick(storyId: Int) {
        // The mode is sent as its toString() text under "mode", next to categoryId, with the story
        // id under "id".
        val bundle = Bundle()
        bundle.putInt("categoryId", categoryId)
        bundle.putInt("id", storyId)
        bundle.putString("mode", mode.toString())
        findNavController().navigate(
            R.id.action_to_storyFragment,
            bundle
        )
    }

    /**
     * For STORY the story is looked up by id in the adapter's current list: one with imageSmall
     * bytes gets a freshly decoded bitmap on each call, while one with null bytes, or missing from
     * the list, gets categoryImageBitmap, which may itself be null.
     */
    override fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap? {
        when (imageType) {
            StoryImageType.STORY -> {
                // Falls back to the category image when the story has no image of its own
                val bytes = adapter.list.firstOrNull { it.id == storyId }?.imageSmall
                return if (bytes != null) {
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } else {
                    categoryImageBitmap
                }
            }
            StoryImageType.CATEGORY -> {
                return categoryImageBitmap
            }
            StoryImageType.NONE -> {
                return null
            }
        }
    }
}
