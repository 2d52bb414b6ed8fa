/*
 * Exposes the action to the story screen, passing categoryId (default 0) and id (default -1)
 * unchanged to the shared navigation directions.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

import androidx.navigation.NavDirections

import com.tortaza.reproachmessages.MobileNavigationDirections

class StoryListFragmentDirections private constructor() {
  companion object {
    fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId,
        id)
  }
}
