/*
 * Callback through which a tapped category row reports its category id.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.adapter

interface CategoryListener {
    fun onCategoryClicked(categoryId: Int)
}
