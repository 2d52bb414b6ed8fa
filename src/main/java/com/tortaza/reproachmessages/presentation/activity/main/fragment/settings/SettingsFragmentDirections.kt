/*
 * Builds the navigation actions that leave the settings screen. The reminders list gets a plain
 * action, and the story action is delegated to the app-wide MobileNavigationDirections.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tortaza.reproachmessages.MobileNavigationDirections
import com.tortaza.reproachmessages.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionNavSettingsToRemindersListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_settings_to_remindersListFragment)

        /**
         * When callers omit them, the defaults categoryId 0 and storyId -1 are passed through
         * unchanged.
         */
        fun actionToStoryFragment(
            categoryId: Int = 0,
            storyId: Int = -1,
        ): NavDirections = MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)
    }
}
