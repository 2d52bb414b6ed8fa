/*
 * Builds navigation actions that leave the category list. The private data class carries a
 * category id and a mode and packs them into a Bundle when the navigator asks for its arguments.
 * The companion functions either return that class or delegate to the app-wide
 * MobileNavigationDirections.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortaza.story.presentation.MobileNavigationDirections
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import java.io.Serializable

class CategoryListFragmentDirections private constructor() {
  private data class ActionCategoryListFragmentToNavStoryList(
    public val categoryId: Int = 0,
    public val mode: StoryFragmentMode = StoryFragmentMode.NORMAL) : NavDirections {
    /**
     * Both this class and CategoryListFragment's manual navigation use this action id.
     */
    public override fun getActionId(): Int = R.id.action_categoryListFragment_to_nav_story_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      // The mode is stored as a Parcelable if its type implements Parcelable, otherwise as a
      // Serializable; if its type implements neither, the Bundle carries no "mode" entry.
      if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }
  }

  public companion object {
    public fun actionCategoryListFragmentToNavStoryList(categoryId: Int = 0,
        mode: StoryFragmentMode = StoryFragmentMode.NORMAL): NavDirections =
        ActionCategoryListFragmentToNavStoryList(categoryId, mode)

    /**
     * A storyId of -1 is the default when the caller passes none.
     */
    public fun actionToStoryFragment(categoryId: Int = 0, storyId: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)
  }
}
