/*
 * Shows a row of action icons in a RecyclerView. updateData swaps in a whole new list. Each holder
 * is inflated with the shared theme color, and binding passes each holder its model along with the
 * listener that receives taps.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.story.presentation.databinding.ItemActionBinding

class ActionAdapter(private val listener: StoryListener, private val themeColor: ThemeColor):
    RecyclerView.Adapter<ActionViewHolder>() {

    private var list: List<ActionModel> = ArrayList()

    /**
     * Keeps the caller's list reference and redraws every row, since nothing here compares the old
     * list with the new one.
     */
    fun updateData(list: List<ActionModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionViewHolder(
            ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            themeColor
        )

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount() = list.size
}
