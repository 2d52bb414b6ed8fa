/*
 * Fills one story row. The logo shows the story's stored image for the current image type or,
 * failing that, the tinted default drawable. The text shows a one-based number and either the
 * title or the story body, depending on a setting. The favourite mark and click handler follow the
 * story. Settings are read from the row's context on every bind, so a change shows up as rows are
 * rebound.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.adapter

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.ItemStoryListBinding
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListListener
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import com.tortaza.reproachmessages.presentation.utils.ConstantsHelper
import com.tortaza.reproachmessages.presentation.utils.FontHelper

import java.util.Locale

/**
 * Project : Reproach Messages.
 */
class StoryListViewHolder(
    private val binding: ItemStoryListBinding,
    private val fontType: FontType,
    private val color: ThemeColor,
    private val imageTypeListener: ImageTypeListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(position: Int, story: StoryData, listener: StoryListListener) {

        val imageType = ConstantsHelper.getStoryImageType(binding.root.context)
        // Null means no image for this story and type, and the logo shows the default drawable.
        val imageBitmap = imageTypeListener.getImageBitmap(story.id, imageType)

        // With no image, the default logo is tinted in the theme colour; a bitmap is drawn
        // untinted, so a recycled row keeps neither the image nor the tint of another story.
        if (imageBitmap == null) {
            binding.ivLogo.setImageResource(R.drawable.ic_launcher_foreground)
            binding.ivLogo.setColorFilter(
                ContextCompat.getColor(binding.root.context, ColorHelper.getColorRes(color)),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivLogo.clearColorFilter()
            binding.ivLogo.setImageBitmap(imageBitmap)
        }


        // Numbering uses the adapter position plus one, so position 0 with title "Hello" reads
        // "1-Hello".
        binding.tvStory.text = when (ConstantsHelper.showTitleInStory(binding.root.context)) {
            true -> String.format(Locale.getDefault(), "%d%s%s", position + 1, "-", story.title)
            false -> String.format(Locale.getDefault(), "%d%s%s", position + 1, "-", story.story)
        }
        binding.tvStory.typeface = FontHelper.getTypeFace(binding.root.context, fontType)
        // The listener is set again on every bind, so a recycled row reports the id of the story
        // it now shows, not the one it showed before.
        binding.root.setOnClickListener {
            listener.onStoryClick(story.id)
        }

        // Both branches set the visibility, so a recycled row never keeps another story's
        // favourite mark.
        if (story.favorite) {
            binding.ivFav.visibility = View.VISIBLE
        } else {
            binding.ivFav.visibility = View.GONE
        }
    }
}
