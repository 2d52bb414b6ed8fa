/*
 * Builds the navigation actions that leave the settings screen. The story action passes to
 * MobileNavigationDirections with defaults categoryId 0 and storyId -1, and the reminders action
 * carries no arguments.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tortaza.story.presentation.MobileNavigationDirections
import com.tortaza.story.presentation.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionToStoryFragment(categoryId: Int = 0, storyId: Int = -1) =
        MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)

    fun actionNavSettingsToRemindersListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_to_remindersListFragment)
  }
}
