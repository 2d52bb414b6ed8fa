/*
 * Builds a navigation action to the story screen, putting a category id and an id into its
 * argument bundle, defaulting to 0 and -1.
 */
package com.tortaza.story.presentation

import android.os.Bundle
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  private data class ActionToStoryFragment(
    val categoryId: Int = 0,
    val id: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_storyFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, so callers never touch the private class.
     */
    public fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        ActionToStoryFragment(categoryId, id)
  }
}
