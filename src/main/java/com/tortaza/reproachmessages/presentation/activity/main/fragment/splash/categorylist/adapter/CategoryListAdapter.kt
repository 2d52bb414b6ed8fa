/*
 * Shows a list of CategoryData rows in a RecyclerView. updateData swaps in a new list and redraws
 * every row. Each row is inflated into a CategoryListViewHolder that receives the adapter's shared
 * font type and click listener.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemCategoryListBinding
import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.utils.FontType

@SuppressLint("NotifyDataSetChanged")
class CategoryListAdapter(
    private val listener: CategoryListener,
    private val fontType: FontType
) : RecyclerView.Adapter<CategoryListViewHolder>() {
    var list: List<CategoryData> = emptyList()

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds all rows, so getItemCount
     * reflects the new size at once.
     */
    fun updateData(list: List<CategoryData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder =
        ItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { CategoryListViewHolder(it, fontType) }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount(): Int = list.size
}
