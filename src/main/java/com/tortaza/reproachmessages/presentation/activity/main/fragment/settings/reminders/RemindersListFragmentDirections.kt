/*
 * Gives the reminders list a way to navigate to the story screen by reusing the global action in
 * MobileNavigationDirections.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders

import androidx.navigation.NavDirections
import com.tortaza.reproachmessages.MobileNavigationDirections

class RemindersListFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults 0 and -1 pass unchanged to the global action.
     */
    fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, id)

  }
}
