/*
 * Builds the navigation action to the story screen by delegating to MobileNavigationDirections,
 * with the same defaults as StoryFragmentArgs: category 0 and id -1.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

import androidx.navigation.NavDirections

import com.tortaza.reproachmessages.MobileNavigationDirections

class StoryFragmentDirections private constructor() {
    companion object {
        fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections = MobileNavigationDirections.actionToStoryFragment(categoryId, id)
    }
}
