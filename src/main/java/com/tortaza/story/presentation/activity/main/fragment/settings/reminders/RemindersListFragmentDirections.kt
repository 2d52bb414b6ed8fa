/*
 * Forwards the reminder list's navigation to the shared action into the story screen, passing the
 * defaults categoryId 0 and id -1 through unchanged.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders

import androidx.navigation.NavDirections
import com.tortaza.story.presentation.MobileNavigationDirections

class RemindersListFragmentDirections private constructor() {
  companion object {
    fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, id)
  }
}
