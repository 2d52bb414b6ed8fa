/*
 * Feeds all FontType constants into a RecyclerView, one row per constant, and passes each row the
 * listener that receives taps.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeListener
import com.tortaza.story.presentation.databinding.ItemFontTypeBinding

class FontTypeAdapter(
    private val listener: FontTypeListener
) : RecyclerView.Adapter<FontTypeViewHolder>() {

    /**
     * Built once from the enum in declaration order and never changed, so positions map directly
     * onto constants and getItemCount equals their count.
     */
    private val list = FontType.values().toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontTypeViewHolder {
        return FontTypeViewHolder(
            ItemFontTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FontTypeViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount(): Int = list.size
}
