/*
 * Fills one category row: it sets the name text and its font, decodes the category's image bytes
 * into a bitmap, and makes a tap on the image report the category id to the listener.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.adapter

import android.graphics.BitmapFactory

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.databinding.ItemCategoryListBinding
import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.presentation.utils.FontHelper

class CategoryListViewHolder(
    private val binding: ItemCategoryListBinding,
    private val fontType: FontType
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(category: CategoryData, listener: CategoryListener) {
        with(binding) {
            tvCategoryName.text = category.name
            // The typeface is looked up again on each bind, from the row's context and the font
            // type the adapter passed in.
            tvCategoryName.typeface = FontHelper.getTypeFace(root.context, fontType)
            // Decodes the whole byte array, from offset 0 through its full size.
            val bmp = BitmapFactory.decodeByteArray(category.image, 0, category.image.size)
            try {
                ivCategoryImage.setImageBitmap(bmp)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            ivCategoryImage.setOnClickListener {
                listener.onCategoryClicked(category.id)
            }
        }

    }
}
