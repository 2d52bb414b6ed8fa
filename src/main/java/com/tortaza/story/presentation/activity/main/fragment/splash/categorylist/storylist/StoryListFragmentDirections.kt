/*
 * Builds this screen's navigation actions by forwarding to the shared navigation-graph directions.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

import androidx.navigation.NavDirections

import com.tortaza.story.presentation.MobileNavigationDirections

class StoryListFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults of 0 and -1 are passed through unchanged to the shared story action.
     */
    fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, id)
  }
}
