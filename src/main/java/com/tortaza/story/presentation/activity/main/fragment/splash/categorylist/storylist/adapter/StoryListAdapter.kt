/*
 * Feeds a RecyclerView with StoryData rows: each row is inflated from ItemStoryListBinding and
 * handed to a StoryListViewHolder built with this adapter's font, theme color and image listener,
 * while the click listener is passed in at bind time. The list starts empty and is replaced as a
 * whole by updateData.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListListener
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener
import com.tortaza.story.presentation.databinding.ItemStoryListBinding

class StoryListAdapter(
    private val listener: StoryListListener,
    private val fontType: FontType,
    private val color: ThemeColor,
    private val imageTypeListener: ImageTypeListener
) : RecyclerView.Adapter<StoryListViewHolder>() {
    var list: List<StoryData> = ArrayList()

    /**
     * Swaps in the given list reference and redraws every row, because no per-item change is
     * worked out.
     */
    fun updateData(list: List<StoryData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryListViewHolder {
        val binding = ItemStoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryListViewHolder(binding,fontType,color,imageTypeListener)
    }

    override fun onBindViewHolder(holderList: StoryListViewHolder, position: Int) {
        // The adapter position doubles as the row number, so position 0 shows as 1.
        holderList.bindView(position,list[position],listener)
    }

    override fun getItemCount(): Int = list.size
}
