/*
 * Draws one font row, showing the font's name in its own typeface, and forwards a tap to the
 * listener.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeListener
import com.tortaza.story.presentation.databinding.ItemFontTypeBinding
import com.tortaza.story.presentation.utils.FontHelper

class FontTypeViewHolder(private val binding: ItemFontTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(fontType: FontType, listener: FontTypeListener) {
        binding.tvFontType.text = fontType.fontName
        binding.tvFontType.typeface = FontHelper.getTypeFace(binding.root.context, fontType)
        // Set on every bind, replacing the previous listener, so a recycled row reports the font
        // it now shows.
        binding.root.setOnClickListener {
            listener.onFontClicked(fontType)
        }
    }
}
