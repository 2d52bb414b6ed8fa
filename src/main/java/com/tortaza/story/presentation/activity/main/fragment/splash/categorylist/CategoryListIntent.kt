/*
 * Sealed set of requests for the category list view model; GetAll is its only member and carries
 * no data.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist

import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class CategoryListIntent : BaseIntent() {
    object GetAll : CategoryListIntent()
}
