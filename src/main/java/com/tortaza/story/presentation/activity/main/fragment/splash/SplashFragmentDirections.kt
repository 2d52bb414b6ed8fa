/*
 * Navigation directions out of the splash screen. The companion builds a NavDirections for each
 * action. When navigate is called, the Navigation component reads its action id and argument
 * Bundle.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tortaza.story.presentation.MobileNavigationDirections
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import java.io.Serializable

class SplashFragmentDirections private constructor() {
  /**
   * Holds the story list's arguments. The defaults, categoryId 0 and NORMAL mode, match the
   * factory's defaults.
   */
  private data class ActionSplashFragmentToNavStoryList(
    val categoryId: Int = 0,
    val mode: StoryFragmentMode = StoryFragmentMode.NORMAL
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_nav_story_list

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        // StoryFragmentMode is checked at runtime. It is stored as a Parcelable if it implements
        // that, otherwise as a Serializable. If it implements neither, "mode" is left out of the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * This action takes no arguments, so an action-only direction with an empty Bundle is enough.
     */
    fun actionSplashFragmentToNavCategoryList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_category_list)

    fun actionSplashFragmentToNavStoryList(categoryId: Int = 0, mode: StoryFragmentMode =
        StoryFragmentMode.NORMAL): NavDirections = ActionSplashFragmentToNavStoryList(categoryId, mode)

    /**
     * Delegates to the graph-wide action toward the story screen. storyId defaults to -1.
     */
    fun actionToStoryFragment(categoryId: Int = 0, storyId: Int = -1): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)
  }
}
