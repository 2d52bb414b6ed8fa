/*
 * Fills one story row with a per-story image or a tinted default icon, a numbered caption, the
 * chosen typeface, a click handler and a favorite marker. The image type and the caption choice
 * are read through ConstantsHelper from the row's context on every bind, so a changed setting
 * shows once rows are bound again.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.adapter

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListListener
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.story.presentation.databinding.ItemStoryListBinding
import com.tortaza.story.presentation.utils.ColorHelper
import com.tortaza.story.presentation.utils.ConstantsHelper
import com.tortaza.story.presentation.utils.FontHelper

class StoryListViewHolder(
    private val binding: ItemStoryListBinding,
    private val fontType: FontType,
    private val color: ThemeColor,
    private val imageTypeListener: ImageTypeListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * position only feeds the displayed number; clicks report story.id, not the position.
     */
    fun bindView(position: Int, story: StoryData, listener: StoryListListener) {
        val imageBitmap =
            imageTypeListener.getImageBitmap(story.id, ConstantsHelper.getStoryImageType(binding.root.context))
        // With no bitmap, the layout's default drawable is tinted; a bitmap is drawn untinted. Both
        // are set on each bind, so a recycled row keeps neither the image nor the tint of another.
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

        // The setting picks the caption source: the title when true, the story body when false.
        // Either way the text is position + 1, a dash, then that text, so position 4 with title
        // "Fox" gives "5-Fox".
        binding.tvStory.text = when (ConstantsHelper.showTitleInStory(binding.root.context)) {
            true -> String.format("%d%s%s", position + 1, "-", story.title)
            false -> String.format("%d%s%s", position + 1, "-", story.story)
        }
        binding.tvStory.typeface = FontHelper.getTypeFace(binding.root.context, fontType)
        // Each bind replaces the previous listener, so a recycled row reports the id of the story
        // now bound to it.
        binding.root.setOnClickListener {
            listener.onStoryClick(story.id)
        }

        // Both branches set visibility, so a recycled row never keeps the favorite icon of an
        // earlier story.
        if (story.favorite) binding.ivFav.visibility = View.VISIBLE
        else binding.ivFav.visibility = View.GONE
    }
}
