/*
 * Feeds a list of stories into a RecyclerView. Each row is inflated from the item layout and given
 * to a StoryListViewHolder with the font, theme colour and image lookup passed to the adapter.
 * Binding passes the row's position, its story and the click listener. The list starts empty and
 * is replaced whole by updateData.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemStoryListBinding
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListListener
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story.ImageTypeListener

/**
 * Project : Reproach Messages.
 */
class StoryListAdapter(
    private val listener: StoryListListener,
    private val fontType: FontType,
    private val color: ThemeColor,
    private val imageTypeListener: ImageTypeListener
) :
    RecyclerView.Adapter<StoryListViewHolder>() {

    var list: MutableList<StoryData> = mutableListOf()

    /**
     * Stores the caller's list by reference, not a copy, and redraws every row. Later edits to
     * that list show only after another notify.
     */
    fun updateData(list: MutableList<StoryData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryListViewHolder {
        val binding = ItemStoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryListViewHolder(binding, fontType, color, imageTypeListener)
    }

    override fun onBindViewHolder(holderList: StoryListViewHolder, position: Int) {
        holderList.bindView(position, list[position], listener)
    }

    override fun getItemCount() = list.size
}
