/*
 * Binds one category to a row. It sets the name and its typeface, decodes the category's image
 * bytes into a bitmap, and sends taps on the image to the listener with the category id.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.adapter

import android.graphics.BitmapFactory

import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.databinding.ItemCategoryListBinding
import com.tortaza.story.presentation.utils.FontHelper

class CategoryListViewHolder(
    private val binding: ItemCategoryListBinding,
    private val fontType: FontType
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(category: CategoryData, listener: CategoryListener) {
        binding.apply {
            tvCategoryName.text = category.name
            tvCategoryName.typeface =
                FontHelper.getTypeFace(binding.root.context, fontType = fontType)
            // decodeByteArray returns null when the bytes are not a decodable image, and
            // setImageBitmap with null leaves the view without an image.
            val bmp = BitmapFactory.decodeByteArray(category.image, 0, category.image.size)
            try {
                ivCategoryImage.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ivCategoryImage.setOnClickListener {
                listener.onCategoryClicked(category.id)
            }
        }
    }
}
