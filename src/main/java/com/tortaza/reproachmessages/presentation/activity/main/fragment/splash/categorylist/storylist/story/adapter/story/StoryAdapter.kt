/*
 * Lists full stories. The font, image source and theme color are fixed when the adapter is created
 * and passed to every holder. Each bind passes the row position, the story and the shared
 * StoryListener.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemStoryBinding
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener

class StoryAdapter(
    private val fontType: FontType,
    private val listener: StoryListener,
    private val imageTypeListener: ImageTypeListener,
    private val themeColor: ThemeColor
): RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; updateData replaces it with the caller's list
     * rather than copying it.
     */
    var list = mutableListOf<StoryData>()

    fun updateData(list: MutableList<StoryData>) {
        this.list = list

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding = ItemStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StoryViewHolder(binding, fontType, imageTypeListener, themeColor)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // The position is passed so the holder can number the title; position 0 shows as 1.
        holder.bindView(position, list[position], listener)
    }

    override fun getItemCount() = list.size
}
