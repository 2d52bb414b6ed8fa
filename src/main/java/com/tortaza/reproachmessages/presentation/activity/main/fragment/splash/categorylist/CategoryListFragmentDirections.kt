/*
 * Builds the navigation directions used to leave the category list screen. One factory returns a
 * private NavDirections data class that pairs a fixed action id with a Bundle holding categoryId
 * and mode. The other factory hands off to MobileNavigationDirections. The Bundle is rebuilt each
 * time arguments is read, so callers never share one instance.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.tortaza.reproachmessages.MobileNavigationDirections
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode

import java.io.Serializable

class CategoryListFragmentDirections private constructor() {
  companion object {
    fun actionCategoryListFragmentToNavStoryList(categoryId: Int = 0,
        mode: StoryFragmentMode = StoryFragmentMode.NORMAL): NavDirections =
        ActionCategoryListFragmentToNavStoryList(categoryId, mode)

    /**
     * Hands off to the shared action in MobileNavigationDirections, passing both ids unchanged;
     * storyId defaults to -1.
     */
    fun actionToStoryFragment(categoryId: Int = 0, storyId: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)
  }

  /**
   * As a data class, two directions with the same categoryId and mode compare equal.
   */
  private data class ActionCategoryListFragmentToNavStoryList(
    val categoryId: Int = 0,
    val mode: StoryFragmentMode = StoryFragmentMode.NORMAL
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryListFragment_to_nav_story_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        // The type test runs when arguments is read: Parcelable is tried first, then Serializable,
        // and if StoryFragmentMode implements neither, the "mode" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        }
        return result
      }
  }
}
