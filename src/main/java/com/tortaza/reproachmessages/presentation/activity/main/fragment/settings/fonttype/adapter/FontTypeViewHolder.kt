/*
 * Fills one font row: it shows the font's name drawn in that font's own typeface, and it passes a
 * tap anywhere on the row to the listener along with that FontType.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.adapter

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemFontTypeBinding
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.FontTypeListener
import com.tortaza.reproachmessages.presentation.utils.FontHelper

class FontTypeViewHolder(private val binding: ItemFontTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(fontType: FontType, listener: FontTypeListener) {
        binding.apply {
            tvFontType.text = fontType.fontName
            tvFontType.typeface = FontHelper.getTypeFace(root.context, fontType)

            // The click listener is set again on every bind, so a recycled row reports only the
            // font it currently shows.
            root.setOnClickListener {
                listener.onFontClicked(fontType)
            }

        }
    }
}
