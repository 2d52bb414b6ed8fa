/*
 * Shows a list of CategoryData in a RecyclerView. updateData swaps in a whole new list, and every
 * bound row gets the shared listener and the font type given at construction.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.databinding.ItemCategoryListBinding

class CategoryListAdapter(
    private val listener: CategoryListener,
    private val fontType: FontType
) :
    RecyclerView.Adapter<CategoryListViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateData is called.
     */
    var list: List<CategoryData> = listOf()

    fun updateData(list: List<CategoryData>) {
        this.list = list
        // This redraws every row without diffing, so passing an empty list clears the view.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        return CategoryListViewHolder(
            ItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontType
        )
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount(): Int = list.size
}
