/*
 * Shows the stories of one category, or the favorite stories, as a horizontally paging list, with
 * a row of action buttons (favorite toggle, copy, share) for the story in view, plus banner and
 * interstitial ads. setup reads the arguments, builds the views, subscribes to the view model and
 * then asks for the category. Each category result is what sends the request for the stories of
 * the chosen mode. currentPosition is the shared index into the adapter's list: the scroll
 * listener and the stories observer write it, while getStoryActions and onClickAction read it.
 * Interstitial ads are kept in mInterstitialAd, shown on scroll stops and actions when adsVM
 * allows, and loaded again after a dismissal or click.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.FragmentStoryBinding
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.presentation.activity.main.AdsViewModel
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action.ActionAdapter
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action.ActionModel
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.StoryAdapter
import com.tortaza.reproachmessages.presentation.utils.StoryImageType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements StoryListener through onClickAction and ImageTypeListener through getImageBitmap, so
 * the adapters call back into this fragment for clicks and bitmaps.
 */
@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment<FragmentStoryBinding>(), StoryListener,
    ImageTypeListener {

    private val storyVM by viewModels<StoryViewModel>()
    /**
     * Scoped to the activity rather than the fragment, so the ad permission from canShowAds comes
     * from state shared with the activity.
     */
    private val adsVM by activityViewModels<AdsViewModel>()
    /**
     * Set only inside setup's argument parsing. A missing or unknown "mode" string falls back to
     * NORMAL.
     */
    private lateinit var mode: StoryFragmentMode //all/normal mode OR fav mode
    private lateinit var storyAdapter: StoryAdapter
    /**
     * Stays 0 when the arguments hold no "categoryId".
     */
    private var categoryId: Int = 0
    /**
     * Holds the category image scaled to 512x288 after a successful category load, or null before
     * that and on Empty. getImageBitmap falls back to featureGraphicBitmap while it is null.
     */
    private var categoryImageBitmap: Bitmap? = null
    /**
     * Not null only from a successful load until the ad is dismissed.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private val actionAdapter by lazy { ActionAdapter(this@StoryFragment, storyVM.themeColor) }
    /**
     * Decoded once, on first use, and reused as the default image for both story and category
     * images.
     */
    private val featureGraphicBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.feature_graphic_small) }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoryBinding {
        return FragmentStoryBinding::inflate
    }

    /**
     * Id of the story to open first. If no story in the loaded list has this id, the list opens at
     * position 0.
     */
    private var selectedId: Int = -1
    /**
     * Index in storyAdapter's list of the story on screen, or -1 before the first data arrives.
     */
    var currentPosition: Int = -1

    override fun preSetup() {

    }

    /**
     * Order matters: the adapter must exist before initViews attaches it, and the observers must
     * be registered before GetCategory is sent so its result is received.
     */
    override fun setup() {
        storyAdapter = StoryAdapter(storyVM.fontType, this, this, storyVM.themeColor)
        arguments?.let {
            try {
                // For example, mode "FAVORITE" selects FAVORITE, while a null or misspelled value
                // selects NORMAL.
                categoryId = it.getInt("categoryId")
                selectedId = it.getInt("id")
                val mode = it.getString("mode")
                this.mode =
                    if (mode == StoryFragmentMode.NORMAL.toString()) StoryFragmentMode.NORMAL
                    else if (mode == StoryFragmentMode.FAVORITE.toString()) StoryFragmentMode.FAVORITE
                    else StoryFragmentMode.NORMAL // default value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        initViews()
         observeLiveData()
        // Only the category is requested here. The categoryLiveData observer then sends the
        // request for the stories.
        storyVM.onTriggerEvent(StoryIntent.GetCategory(categoryId))
        setupAds()
    }

    private fun setupAds() {
        //Banner ad
        binding.adView.adListener = object : AdListener() {
            // The banner is shown only once an ad has loaded and hidden on failure, so a failed
            // request leaves no empty space.
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                binding.adView.visibility = View.GONE
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        //Interstitial ad
        loadInterstitialAd()
    }

    private fun initViews() {
        // A grid with one horizontal row works as a plain horizontal list.
        binding.rvActions.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.rvActions.adapter = actionAdapter
        binding.rvStory.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.rvStory.adapter = storyAdapter
        // With no item animator, notifyItemChanged after a favorite toggle redraws the row without
        // the default change animation.
        binding.rvStory.itemAnimator = null
        binding.rvStory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only when scrolling has stopped. After PagerSnapHelper has settled, the
                // first visible item is taken as the current story, and each stop also tries to
                // show an interstitial.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.rvStory.layoutManager as GridLayoutManager
                    currentPosition = layoutManager.findFirstVisibleItemPosition()
                    actionAdapter.updateData(getStoryActions())
                    //Interstitial ad
                    showInterstitialAd()
                }
            }
        })
        // Makes each swipe stop on a single story instead of scrolling freely.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvStory)
    }


    /**
     * A position of -1 means currentPosition. For example, a story with favorite true gives
     * [FAVORITE_ON, COPY, SHARE], and an empty adapter list gives no actions. When the list is not
     * empty, the resolved position must be a valid index.
     */
    private fun getStoryActions(position: Int = -1): ArrayList<ActionModel> {
        val list = arrayListOf<ActionModel>()
        if (storyAdapter.getList().isNotEmpty()) {
            val position = if (position == -1) currentPosition else position
            if (storyAdapter.getList()[position].favorite) list.add(ActionModel(StoryAction.FAVORITE_ON, R.drawable.ic_favorite_on))
            else list.add(ActionModel(StoryAction.FAVORITE_OFF, R.drawable.ic_favorite_off))
            list.add(ActionModel(StoryAction.COPY, R.drawable.ic_copy))
            list.add(ActionModel(StoryAction.SHARE, R.drawable.ic_share))
        }
        return list
    }

     //region RECEIVE DATA

    private fun observeLiveData() {
        // Loading is ignored, so the previous list stays on screen until Success, Empty or Error
        // arrives.
        storyVM.storiesLiveData.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    is DataState.Empty, is DataState.Error -> {
                        storyAdapter.updateData(mutableListOf())
                        // The empty list gives no actions, so none is left to act on it.
                        actionAdapter.updateData(getStoryActions())
                    }
                    is DataState.Loading -> {}
                    is DataState.Success -> {
                        val data = it.data
                        // For example, if selectedId is 7 and that story sits at index 3,
                        // currentPosition becomes 3 and the list scrolls there. With no match, it
                        // opens at 0.
                        val selectedStory = data.firstOrNull { it.id == selectedId }
                        currentPosition = if (selectedStory != null) {
                            data.indexOf(selectedStory)
                        } else {
                            0 //show first position
                        }
                        storyAdapter.updateData(data.toMutableList())
                        binding.rvStory.scrollToPosition(currentPosition)
                        actionAdapter.updateData(getStoryActions())
                    }
                }
            }
        }

        // Receives one updated story, such as after a favorite toggle. The story replaces its row
        // in place, and the action row is rebuilt so the favorite icon matches the new state.
        storyVM.storyLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // indexOfFirst gives -1 when the updated story is not in the current list, which
                // then has no row to replace.
                val index = storyAdapter.getList().indexOfFirst { it.id == data.id }
                if (index != -1) {
                    storyAdapter.getList()[index] = data
                    storyAdapter.notifyItemChanged(index)
                }
                actionAdapter.updateData(getStoryActions())
            }
        }

        // Every emission, including Loading and Error, sends the stories request for the current
        // mode before the category image is handled.
        storyVM.categoryLiveData.observe(viewLifecycleOwner) { state ->
            when (mode) {
                StoryFragmentMode.NORMAL -> {
                    storyVM.onTriggerEvent(StoryIntent.GetStoriesByCategory(categoryId))
                }
                StoryFragmentMode.FAVORITE -> {
                    storyVM.onTriggerEvent(StoryIntent.GetFavoriteStories)
                }
            }

            when (state) {
                is DataState.Error, is DataState.Loading -> {}
                is DataState.Empty -> categoryImageBitmap = null
                is DataState.Success -> {
                    val data = state.data
                    // The image bytes are decoded and then scaled to exactly 512x288 without
                    // filtering, whatever their original aspect ratio.
                    categoryImageBitmap = BitmapFactory.decodeByteArray(data.image, 0, data.image.size)
                    val scaleWidth = 512 // 512x288 is a small landscape image
                    val scaleHeight = 288
                    categoryImageBitmap = Bitmap.createScaledBitmap(categoryImageBitmap!!, scaleWidth, scaleHeight, false)
                }
            }


        }
    }
    //endregion


    //region ON CLICK
    override fun onClickAction(action: StoryAction) {
        // Acts on the story at currentPosition. Title and text are joined with a newline, so title
        // "A" and story "B" become "A\nB".
        val title = storyAdapter.getList()[currentPosition].title
        val story = storyAdapter.getList()[currentPosition].story
        val composedMessage = title + "\n" + story
        when (action) {
            StoryAction.COPY -> {
                val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // The clip label is empty, and only the plain text is copied.
                val clipData = ClipData.newPlainText("", composedMessage)
                clipboardManager?.setPrimaryClip(clipData)
                // A long toast confirms the copy.
                Toast.makeText(requireContext(), "تم النسخ إلى الحافظة", Toast.LENGTH_LONG).show()
                //Interstitial ad
                showInterstitialAd()
            }
            StoryAction.SHARE -> showSharingDialog(composedMessage)
            StoryAction.FAVORITE_ON -> {
                // FAVORITE_ON means the story is already a favorite, so tapping sends false to
                // remove it. The changed story comes back through storyLiveData.
                val id = storyAdapter.getList()[currentPosition].id
                storyVM.onTriggerEvent(StoryIntent.UpdateFavorite(id, false))
                //Interstitial ad
                showInterstitialAd()
            }
            StoryAction.FAVORITE_OFF -> {
                val id = storyAdapter.getList()[currentPosition].id
                // FAVORITE_OFF means the story is not a favorite, so tapping sends true to add it.
                storyVM.onTriggerEvent(StoryIntent.UpdateFavorite(id, true))
                //Interstitial ad
                showInterstitialAd()
            }
        }
    }
    //endregion


    //region ADS
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id is read from string resources. After a successful load, the ad is offered
        // for display at once, subject to adsVM, and then the full-screen callback is attached.
        InterstitialAd.load(requireContext(), resources.getString(R.string.const_ad_unit_id_interstitial_item), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                showInterstitialAd()
                setFullScreenContentCallback()
            }
        })
    }

    private fun setFullScreenContentCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // The next interstitial loads only after one is dismissed or clicked. A dismissed ad
            // is used up, so it is cleared until the new load replaces it.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                mInterstitialAd = null
                loadInterstitialAd()
            }

            // A click starts a new load without clearing the current ad, and the new load replaces
            // it when it succeeds.
            override fun onAdClicked() {
                super.onAdClicked()
                loadInterstitialAd()
            }
        }
    }

    private fun showInterstitialAd() {
        // Both a loaded ad and adsVM's permission are needed. A shown ad is cleared when it is
        // dismissed, so it is not shown again.
        if (mInterstitialAd !== null && adsVM.canShowAds()) {
            mInterstitialAd!!.show(requireActivity())
        }
    }
    //endregion


    //region SHARING
    private fun showSharingDialog(message: String) {
        //Generate Sharing Intent
        val sharingIntent = Intent()
        // ACTION_SEND with type text/plain carries the message. It is wrapped in a chooser, so the
        // user picks the target app each time.
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(sharingIntent, "مشاركة"))
    }
    //endregion


    //region KNOW THE BITMAP
    override fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap? {
        // STORY decodes the matching story's bytes anew on every call. CATEGORY returns the cached
        // scaled bitmap. Both fall back to the feature graphic, and any other type gets null.
        return when (imageType) {
            StoryImageType.STORY -> {
                val image = storyAdapter.getList().firstOrNull { it.id == storyId }?.image
                if (image != null) {
                    BitmapFactory.decodeByteArray(image, 0, image.size)
                } else {
                    // return default story image
                    featureGraphicBitmap
                }
            }
            StoryImageType.CATEGORY -> categoryImageBitmap ?: run {
                // return default category image
                featureGraphicBitmap
            }
            else -> null
        }
    }
    //endregion
}
