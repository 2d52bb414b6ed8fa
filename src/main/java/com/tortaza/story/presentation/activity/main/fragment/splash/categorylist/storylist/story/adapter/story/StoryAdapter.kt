/*
 * Lists stories in a RecyclerView. The font, listener, image source and theme color are fixed at
 * construction and passed to every holder it creates. The story list is replaced whole through
 * updateData, and each bind hands the holder its position, story and listener.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.story.presentation.databinding.ItemStoryBinding

class StoryAdapter(
    private val fontType: FontType,
    private val listener: StoryListener,
    private val imageTypeListener: ImageTypeListener,
    private val themeColor: ThemeColor
) :
    RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * Public and mutable, and replaced by reference in updateData. A change made to it from
     * outside is not shown until a notify call.
     */
    var list: MutableList<StoryData> = ArrayList()

    fun updateData(
        list: MutableList<StoryData>
    ) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoryViewHolder(
            ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontType,
            imageTypeListener,
            themeColor
        )

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // The position is passed so the holder can number the title shown for the row.
        holder.bindView(position, list[position], listener)
    }

    override fun getItemCount(): Int = list.count()

}
