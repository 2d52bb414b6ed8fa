/*
 * Events the category list view model accepts; GetAll, the only case, starts loading categories.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class CategoryListIntent : BaseIntent(){
    data object GetAll : CategoryListIntent()
}
