/*
 * Renders one story: an optional image, a numbered title, and the body text in the chosen font.
 * The holder also turns a double tap on the story into a favorite action. bindView must run before
 * any touch, because the gesture callback reads the story and listener stored there. The image
 * type and the title setting are read from the context again on each bind.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.story.presentation.databinding.ItemStoryBinding
import com.tortaza.story.presentation.utils.ColorHelper
import com.tortaza.story.presentation.utils.ConstantsHelper
import com.tortaza.story.presentation.utils.FontHelper

class StoryViewHolder(
    private val binding: ItemStoryBinding,
    private val fontType: FontType,
    private val imageTypeListener: ImageTypeListener,
    private val themeColor: ThemeColor
) : RecyclerView.ViewHolder(binding.root), View.OnTouchListener {

    /**
     * Both are lateinit and set only in bindView. A double tap reaching the detector before the
     * first bind would throw on access.
     */
    private lateinit var listener: StoryListener
    private lateinit var story: StoryData

    fun bindView(position: Int, story: StoryData, listener: StoryListener) {
        this.listener = listener
        this.story = story

        val storyImageType = ConstantsHelper.getStoryImageType(binding.root.context)
        val imageBitmap = imageTypeListener.getImageBitmap(story.id, storyImageType)

        binding.ivStoryImage.setImageBitmap(imageBitmap)
        // A null bitmap from the host hides the image view entirely, so it takes no space.
        binding.ivStoryImage.visibility = if (imageBitmap != null) View.VISIBLE else View.GONE

        binding.tvStoryTitle.typeface = FontHelper.getTypeFace(binding.root.context, fontType)

        // When this setting is off, this method does not set the title text or color.
        if(ConstantsHelper.showTitleInStory(binding.root.context)) {
            // Numbering is 1-based, so position 0 with title "Fox" shows "1-Fox".
            binding.tvStoryTitle.text = String.format("%d%s%s", position + 1, TITLE_SEPARATOR, story.title)
            binding.tvStoryTitle.setTextColor(ColorHelper.getColorStateList(binding.root.context, themeColor))
        }

        binding.tvStory.typeface = FontHelper.getTypeFace(binding.root.context, fontType)
        binding.tvStory.text = story.story

        binding.clMain.setOnTouchListener(this)
    }

    companion object {
        private const val TITLE_SEPARATOR = "-"
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        // Returns whatever the detector reports. Because onDown returns true, the down event is
        // consumed and the later events of the gesture keep arriving here.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    // Double tap reports the story's favorite action to the listener
    private val gestureDetector =
        GestureDetector(binding.root.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Sends FAVORITE_ON when the story's favorite flag is true and FAVORITE_OFF when
                // it is false.
                listener.onClickAction(
                    if (story.favorite) StoryAction.FAVORITE_ON
                    else StoryAction.FAVORITE_OFF
                )
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }

            // Returning true from onDown is what lets the detector see the rest of the gesture.
            // Without it, double taps would not be reported.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })
}
