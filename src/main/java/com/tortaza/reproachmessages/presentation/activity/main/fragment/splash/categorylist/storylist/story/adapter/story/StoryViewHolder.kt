/*
 * Renders one story card and turns a double tap on it into a favorite action. bindView stores the
 * story and listener, loads the optional image for the current image type setting, styles the
 * title and body, and installs this holder as the card's touch listener. Touches go through
 * onTouch into a GestureDetector, whose double-tap callback reads the stored story, so bindView
 * must run before any touch arrives.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemStoryBinding
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import com.tortaza.reproachmessages.presentation.utils.ConstantsHelper
import com.tortaza.reproachmessages.presentation.utils.FontHelper

import java.util.Locale

class StoryViewHolder(
    private val binding: ItemStoryBinding,
    private val fontType: FontType,
    private val imageTypeListener: ImageTypeListener,
    private val themeColor: ThemeColor
): RecyclerView.ViewHolder(binding.root), View.OnTouchListener {

    /**
     * Set in bindView and read by the double-tap callback; the touch listener is attached only at
     * the end of bindView, so a tap cannot reach these before they are set.
     */
    private lateinit var story: StoryData
    private lateinit var listener: StoryListener

    private val gestureDetector = GestureDetector(
        binding.root.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // The action sent matches the story's current favorite flag: true sends
                // FAVORITE_ON, false sends FAVORITE_OFF.
                val storyAction = if (story.favorite)
                    StoryAction.FAVORITE_ON
                else
                    StoryAction.FAVORITE_OFF

                listener.onClickAction(storyAction)
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

            // Returning true for the down event makes onTouch report it as consumed, so the view
            // keeps delivering the rest of the gesture and the second tap can be detected.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })

    fun bindView(position: Int, story: StoryData, listener: StoryListener) {
        this.listener = listener
        this.story = story

        val storyImageType = ConstantsHelper.getStoryImageType(binding.root.context)
        val imageBitmap = imageTypeListener.getImageBitmap(story.id, storyImageType)

        binding.ivStoryImage.setImageBitmap(imageBitmap)
        // A null bitmap makes the image view gone, so the card shows only text.
        binding.ivStoryImage.isVisible = imageBitmap != null

        binding.tvStoryTitle.typeface = FontHelper.getTypeFace(binding.root.context, fontType)

        if(ConstantsHelper.showTitleInStory(binding.root.context)) {
            // Uses the default locale; for example, position 2 with the title Hello gives 3-Hello.
            binding.tvStoryTitle.text =
                String.format(
                    Locale.getDefault(),
                    "%d%s%s",
                    position + 1,
                    "-",
                    story.title
                )
            binding.tvStoryTitle.setTextColor(
                ColorHelper.getColorStateList(binding.root.context, themeColor)
            )
        }

        binding.tvStory.typeface = FontHelper.getTypeFace(binding.root.context, fontType)

        binding.tvStory.text = story.story
        binding.clMain.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, motionEvent: MotionEvent) = gestureDetector.onTouchEvent(motionEvent)
}
