/*
 * Shows a row of action icons for a story. updateData swaps in the backing list and redraws
 * everything. Each holder gets its own inflated binding and the theme color. onBindViewHolder
 * passes each ActionModel and the shared StoryListener to its holder, which reports clicks back
 * through that listener.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemActionBinding
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener

class ActionAdapter(
    private val listener: StoryListener,
    private val themeColor: ThemeColor
): RecyclerView.Adapter<ActionViewHolder>() {

    private var list = mutableListOf<ActionModel>()

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row.
     */
    fun updateData(list: MutableList<ActionModel>) {
        this.list = list

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ItemActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ActionViewHolder(binding, themeColor)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount() = list.size
}
