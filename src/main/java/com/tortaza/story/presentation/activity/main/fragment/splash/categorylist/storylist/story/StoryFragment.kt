/*
 * Shows the stories of one category, or the favorite stories, as a horizontally paged list with a
 * row of actions for the story on screen, and surrounds it with banner and interstitial ads. setup
 * reads the arguments, wires both lists, starts observing the view model and asks for the
 * category. The category result then triggers loading of the story list, and when that list
 * arrives the pager is placed on the requested story. currentPosition is updated when scrolling
 * settles or stories arrive, and it is the index that the action row, the action handlers and the
 * image lookup use in storyAdapter.list. Interstitials are reloaded after each dismissal or click,
 * and they are shown on load, after page changes and after most actions, provided
 * adsVM.canShowAds() allows it.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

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
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.AdsViewModel
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action.ActionAdapter
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action.ActionModel
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.StoryAdapter
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentStoryBinding
import com.tortaza.story.presentation.utils.StoryImageType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseView::class)
class StoryFragment : Hilt_StoryFragment<FragmentStoryBinding>(), StoryListener, ImageTypeListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoryBinding
        get() = FragmentStoryBinding::inflate
    /**
     * Created lazily, so storyVM is only read when the adapter is first used. It gets this
     * fragment, whose onClickAction handles taps on the actions.
     */
    private val actionAdapter by lazy { ActionAdapter(this, storyVM.themeColor) }
    private lateinit var storyAdapter: StoryAdapter
    private var categoryId = 0
    private lateinit var mode: StoryFragmentMode
    private val storyVM: StoryViewModel by viewModels()
    private val adsVM: AdsViewModel by activityViewModels()
    private var mInterstitialAd: InterstitialAd? = null
    private var categoryImageBitmap: Bitmap? = null
    /**
     * Decoded once on first use. It is the fallback picture for stories without an image and for a
     * missing category image.
     */
    private val featureGraphicBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.feature_graphic_small) }
    /**
     * Id of the story to open first. The Success branch matches it against story ids, and -1 is
     * used when none has been set.
     */
    private var selectedId = -1
    /**
     * Index into storyAdapter.list of the page on screen. It stays -1 until the first Success
     * result or the first settled scroll.
     */
    var currentPosition: Int = -1

    override fun preSetup() {
    }

    override fun setup() {
        // Must be assigned before initViews, which attaches it to rvStory.
        storyAdapter = StoryAdapter(storyVM.fontType, this, this, storyVM.themeColor)
        // Bundle.getInt returns 0 for a missing key, so absent ids become 0. Any mode text other
        // than the FAVORITE name, null included, falls back to NORMAL.
        arguments?.let {
            try {
                categoryId = it.getInt("categoryId")
                selectedId = it.getInt("id")
                val modeTxt = it.getString("mode")
                mode = if (modeTxt == StoryFragmentMode.NORMAL.toString()) StoryFragmentMode.NORMAL
                else if (modeTxt == StoryFragmentMode.FAVORITE.toString()) StoryFragmentMode.FAVORITE
                else StoryFragmentMode.NORMAL
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Views and observers are set up before GetCategory is sent, because the whole load chain
        // runs through the observers.
        initViews()
        observeLiveData()
        // Only the category is requested here. The categoryLiveData observer then requests the
        // stories.
        storyVM.onTriggerEvent(StoryIntent.GetCategory(categoryId))
        setupAds()
    }

    private fun setupAds() {
        // The banner is shown only once an ad has loaded and is hidden again if loading fails.
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.adView.visibility = View.VISIBLE

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                binding.adView.visibility = View.GONE
            }
        }
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        binding.adView.loadAd(adRequest)

        // The first interstitial starts loading together with the banner.
        loadInterstitialAd()
    }

    private fun initViews() {
        // A horizontal grid with one span lays the actions out in a single row.
        binding.rvActions.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
        binding.rvActions.adapter = actionAdapter
        binding.rvStory.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
        binding.rvStory.adapter = storyAdapter
        // With no item animator, notifyItemChanged replaces a row without a change animation.
        binding.rvStory.itemAnimator = null
        binding.rvStory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when scrolling has settled. Because of the PagerSnapHelper
                // that is after the snap, so the first visible item is the page shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition =
                        (binding.rvStory.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    actionAdapter.updateData(getStoryActions())
                    // Every settled scroll is a chance to show an interstitial.
                    showInterstitialAd()
                }
            }
        })
        val makeSnap = PagerSnapHelper()
        makeSnap.attachToRecyclerView(binding.rvStory)
    }

    /**
     * A position of -1 means currentPosition is used. With no stories it returns an empty list,
     * which clears the action row. For a favorite story it yields FAVORITE_ON, COPY, SHARE.
     */
    private fun getStoryActions(position: Int = -1): MutableList<ActionModel> {
        val list = mutableListOf<ActionModel>()
        if (storyAdapter.list.isNotEmpty()) {
            val data = if (position == -1) {
                storyAdapter.list[currentPosition]
            } else {
                storyAdapter.list[position]
            }
            if (data.favorite) {
                list.add(ActionModel(StoryAction.FAVORITE_ON, R.drawable.ic_favorite_on))
            } else {
                list.add(ActionModel(StoryAction.FAVORITE_OFF, R.drawable.ic_favorite_off))
            }
            list.add(ActionModel(StoryAction.COPY, R.drawable.ic_copy))
            list.add(ActionModel(StoryAction.SHARE, R.drawable.ic_share))
        }
        return list
    }

    private fun observeLiveData() {
        // Empty and Error both clear the pager and the action row. Loading leaves both unchanged.
        storyVM.storiesLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (result) {
                    is DataState.Empty -> {
                        storyAdapter.updateData(mutableListOf())
                        actionAdapter.updateData(getStoryActions())
                    }
                    is DataState.Error -> {
                        storyAdapter.updateData(mutableListOf())
                        actionAdapter.updateData(getStoryActions())
                    }
                    is DataState.Loading -> {
                    }
                    is DataState.Success -> {
                        result.data?.let {
                            // For example, with selectedId 7 and story ids [3, 7, 9],
                            // currentPosition becomes 1. If no story has that id, it becomes 0.
                            val selected = it.firstOrNull { story -> story.id == selectedId }
                            currentPosition = if (selected != null) {
                                it.indexOf(selected)
                            } else {
                                0
                            }
                            storyAdapter.updateData(it.toMutableList())
                            // Scrolling comes after updateData so that the target position exists.
                            // The action row is rebuilt afterwards because getStoryActions reads
                            // storyAdapter.list.
                            binding.rvStory.scrollToPosition(currentPosition)
                            actionAdapter.updateData(getStoryActions())
                        }
                    }
                }
            }
        }
        storyVM.storyLiveData.observe(viewLifecycleOwner) { story ->
            story?.let {
                // Replaces one story in place, such as after a favorite toggle, and refreshes only
                // that row. The whole list is not reloaded; a story no longer in it has no row.
                val storyPosition = storyAdapter.list.indexOfFirst { it.id == story.id }
                if (storyPosition != -1) {
                    storyAdapter.list[storyPosition] = story
                    storyAdapter.notifyItemChanged(storyPosition)
                }
                // The row is rebuilt even when the story was not found, so the favorite icon
                // always follows the page on screen.
                actionAdapter.updateData(getStoryActions())
            }
        }
        storyVM.categoryLiveData.observe(viewLifecycleOwner) { category ->
            when (mode) {
                StoryFragmentMode.NORMAL -> {
                    storyVM.onTriggerEvent(StoryIntent.GetStoriesByCategory(categoryId))
                }
                StoryFragmentMode.FAVORITE -> {
                    storyVM.onTriggerEvent(StoryIntent.GetFavoriteStories)
                }
                else -> {}
            }
            when (category) {
                is DataState.Empty -> {
                    categoryImageBitmap = null
                }
                is DataState.Error -> {
                }
                is DataState.Loading -> {
                }
                is DataState.Success -> {
                    // Null data leaves the previous bitmap in place.
                    val categoryData = category.data ?: return@observe
                    val image = BitmapFactory.decodeByteArray(categoryData.image, 0, categoryData.image.size)

                    // The image is stretched to a fixed 512x288 without keeping its aspect ratio,
                    // and with filtering turned off.
                    categoryImageBitmap = Bitmap.createScaledBitmap(image, 512, 288, false)
                }
            }

        }
    }

    override fun onClickAction(action: StoryAction) {
        // Title and story are joined by a newline. The result is used only by COPY and SHARE.
        val txt = "${storyAdapter.list[currentPosition].title}\n${storyAdapter.list[currentPosition].story}"
        when (action) {
            // FAVORITE_ON means the story is a favorite now, so the tap clears it with false. The
            // updated story comes back through storyLiveData.
            StoryAction.FAVORITE_ON -> {
                val id = storyAdapter.list[currentPosition].id
                storyVM.onTriggerEvent(StoryIntent.UpdateFavorite(id, false))
                showInterstitialAd()
            }
            StoryAction.FAVORITE_OFF -> {
                val id = storyAdapter.list[currentPosition].id
                storyVM.onTriggerEvent(StoryIntent.UpdateFavorite(id, true))
                showInterstitialAd()
            }
            StoryAction.COPY -> {
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // getSystemService can return null, and in that case nothing is copied.
                clipboard?.setPrimaryClip(ClipData.newPlainText("", txt))
                Toast.makeText(requireContext(), "تم النسخ إلى الحافظة", Toast.LENGTH_LONG).show()
                showInterstitialAd()
            }
            StoryAction.SHARE -> {
                // Sharing is the only action that does not try to show an interstitial.
                showSharingDialog(txt)
            }
            else -> {}
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.const_ad_unit_id_interstitial_item),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // While this is null, showInterstitialAd does nothing until a later load succeeds.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                // The loaded ad is stored, shown at once if allowed, and then given the callback
                // that triggers reloading.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    showInterstitialAd()
                    setFullScreenContentCallback()
                }
            })
    }

    /**
     * Reloading after a dismissal or a click replaces mInterstitialAd, so the next show uses a
     * fresh ad.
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

    private fun showInterstitialAd() {
        // Both a loaded ad and the permission from adsVM are needed.
        if (mInterstitialAd != null && adsVM.canShowAds()) {
            mInterstitialAd?.show(requireActivity())
        }
    }

    private fun showSharingDialog(txt: String) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, txt)
        }
        // The chooser asks the user to pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, "مشاركة"))
    }

    /**
     * STORY decodes the bytes again on every call, and falls back to the feature graphic when the
     * id is not in the list or the image is null. CATEGORY returns the cached scaled bitmap or the
     * same fallback. Any other type returns null.
     */
    override fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap? {
        return when (imageType) {
            StoryImageType.STORY -> {
                val story = storyAdapter.list.firstOrNull { it.id == storyId }
                val image = story?.image
                if (image != null) {
                    BitmapFactory.decodeByteArray(image, 0, image.size)
                } else {
                    featureGraphicBitmap
                }
            }
            StoryImageType.CATEGORY -> {
                categoryImageBitmap ?: featureGraphicBitmap
            }
            else -> null
        }
    }

}
