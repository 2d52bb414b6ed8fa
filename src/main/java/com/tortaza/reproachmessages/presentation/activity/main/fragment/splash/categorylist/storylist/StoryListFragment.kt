/*
 * Shows the stories of one category, or the favorite stories, in a list with a banner ad and
 * interstitial ads. Setup reads the mode and category id from the arguments, builds the adapter
 * and registers observers, then asks the view model for the category. Each category state that
 * arrives triggers the story request for the current mode and refreshes the decoded category
 * image. The adapter calls back into this fragment for story clicks and for the bitmaps it draws.
 * Each dismissed or clicked interstitial starts loading the next one.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.FragmentStoryListBinding
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.presentation.activity.main.AdsViewModel
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.adapter.StoryListAdapter
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.reproachmessages.presentation.utils.StoryImageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoryListFragment  :  Hilt_StoryListFragment<FragmentStoryListBinding>(),
    StoryListListener, ImageTypeListener {

    /**
     * Assigned in setup from the "mode" argument; reading it before setup throws.
     */
    private lateinit var mode: StoryFragmentMode
    /**
     * Stays 0 when no "categoryId" argument was passed.
     */
    private var categoryId = 0

    private val storyListVM: StoryListViewModel by viewModels()
    private val adsVM: AdsViewModel by activityViewModels()


    private lateinit var adapter: StoryListAdapter

    /**
     * Decoded from the category's small image, and the fallback picture for stories. It stays null
     * until a Success arrives and is cleared again on Empty.
     */
    private var categoryImageBitmap : Bitmap?=null

    override fun preSetup() {
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoryListBinding
        get() = FragmentStoryListBinding::inflate

    override fun setup() {
        // Requires a "mode" argument: a missing one makes the cast of null to the non-null type
        // throw.
        mode = arguments?.get("mode") as StoryFragmentMode
        categoryId = arguments?.getInt("categoryId") ?: 0
        // The fragment is passed twice, as it implements both listener interfaces.
        adapter = StoryListAdapter(this,storyListVM.fontType,storyListVM.themeColor,this)
        binding.rvStories.adapter = adapter
        // Observers are registered before the category request, so its result reaches the observer
        // that starts loading stories.
        observeLiveData()
        storyListVM.onTriggerEvent(StoryListIntent.GetCategory(categoryId))


        setupAds()
    }



    /**
     * The last interstitial that loaded; null until one loads or after a failed load.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private fun setupAds(){
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded()
                // The banner stays hidden until an ad fills it.
                binding.adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // A failed banner takes no layout space.
                binding.adView.visibility = View.GONE
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadInterstitialAd()
    }
    private fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(),resources.getString(R.string.const_ad_unit_id_interstitial_category), adRequest, object: InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                // Shown as soon as it loads, if showInterstitialAd allows it.
                showInterstitialAd()
                setFullScreenContentCallback()
            }
        })
    }

    private fun setFullScreenContentCallback(){
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // A dismissal starts a new load, and that load's success shows the next
                // interstitial at once if adsVM still allows ads.
                loadInterstitialAd()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                loadInterstitialAd()
            }
        }
    }

    private fun observeLiveData(){
        storyListVM.text.observe(viewLifecycleOwner) {
            binding.textHome.text = it
        }

        storyListVM.storiesLiveData.observe(viewLifecycleOwner){
            // Null emissions are ignored and leave the screen as it was.
            if(it!=null){
                when(it){
                    is DataState.Empty -> {
                        binding.rvStories.visibility = View.GONE
                        binding.textHome.visibility = View.VISIBLE
                        // Empty and Error look the same: an empty list with the message text
                        // shown.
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
                        // Loading only shows the overlay and keeps the list currently shown.
                        binding.clLoading.visibility = View.VISIBLE
                    }
                    is DataState.Success -> {
                        binding.rvStories.visibility = View.VISIBLE
                        binding.textHome.visibility = View.GONE
                        adapter.updateData(it.data.toMutableList())
                        binding.clLoading.visibility = View.GONE
                    }
                }
            }
        }

        // Stories are requested once the category state arrives
        storyListVM.categoryLiveData.observe(viewLifecycleOwner){
            // Runs on every category state, Loading and Error included, so each emission sends
            // another story request. FAVORITE mode does not use categoryId.
            when(mode){
                StoryFragmentMode.NORMAL -> {
                    storyListVM.onTriggerEvent(StoryListIntent.GetStoriesByCategory(categoryId))
                }
                StoryFragmentMode.FAVORITE -> {
                    storyListVM.onTriggerEvent(StoryListIntent.GetFavoriteStories)
                }
            }
            when(it){
                is DataState.Empty -> {categoryImageBitmap = null}
                is DataState.Error ->{}
                is DataState.Loading  -> {}
                is DataState.Success -> {
                    val result = it.data
                    // decodeByteArray yields null for bytes it cannot decode, leaving no category
                    // image.
                    categoryImageBitmap = BitmapFactory.decodeByteArray(result.imageSmall, 0, result.imageSmall.size)
                }
            }

        }
    }



    private fun showInterstitialAd(){
        // Needs both a loaded ad and permission from the shared AdsViewModel.
        if(mInterstitialAd != null && adsVM.canShowAds()){
            mInterstitialAd?.show(requireActivity())
        }
    }

    override fun onStoryClick(id: Int) {
        // The mode is sent as its name string, along with the clicked story id.
        val bundle = bundleOf(
            "categoryId" to categoryId,
            "id" to id,
            "mode" to mode.toString()
        )
        findNavController().navigate(R.id.action_to_storyFragment,bundle)
    }

    // A story without its own image falls back to the category image
    override fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap? = when(imageType){

        // May be null before the category loads.
        StoryImageType.CATEGORY ->{categoryImageBitmap}
        StoryImageType.STORY -> {
            (adapter.list.find { it.id == storyId }?.imageSmall)?.let {
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }?: kotlin.run {
            categoryImageBitmap
        }
        }
        else -> null
    }

}
