/*
 * Builds the navigation action to the story screen: the companion factory wraps a category id and
 * an id in a private data class, and its arguments getter packs both into a new Bundle each time
 * it is read.
 */
package com.tortaza.reproachmessages

import android.os.Bundle
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  companion object {
    /**
     * A caller that omits an argument gets 0 for categoryId and -1 for id.
     */
    fun actionToStoryFragment(categoryId: Int = 0, id: Int = -1): NavDirections =
        ActionToStoryFragment(categoryId, id)
  }

  private data class ActionToStoryFragment(
    val categoryId: Int = 0,
    val id: Int = -1
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("id", this.id)
        return result
      }

    override val actionId: Int = R.id.action_to_storyFragment
  }
}
