/*
 * Callback a category row uses to report which category id was tapped.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.adapter

interface CategoryListener {
    fun onCategoryClicked(categoryId: Int)
}
