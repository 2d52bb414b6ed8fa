/*
 * Shows every FontType entry as one row of a RecyclerView, in the enum's declaration order. Each
 * row receives the same listener, so a tap on any row reports its font.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemFontTypeBinding
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.FontTypeListener

class FontTypeAdapter(private val listener: FontTypeListener) : RecyclerView.Adapter<FontTypeViewHolder>() {

    /**
     * A fixed list taken from the enum with no way to replace it, so the item count stays the same
     * for the adapter's whole life.
     */
    private val list = FontType.entries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontTypeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return FontTypeViewHolder(ItemFontTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FontTypeViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount(): Int = list.size
}
