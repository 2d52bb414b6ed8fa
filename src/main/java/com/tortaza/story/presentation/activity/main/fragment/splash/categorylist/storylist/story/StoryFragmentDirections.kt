/*
 * Delegates to MobileNavigationDirections.actionToStoryFragment with the same 0 and -1 defaults as
 * StoryFragmentArgs; the private constructor leaves only this companion call.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

import androidx.navigation.NavDirections

import com.tortaza.story.presentation.MobileNavigationDirections

class StoryFragmentDirections private constructor() {
    companion object {
        fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(categoryId, id)
    }
}
