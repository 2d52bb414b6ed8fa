/*
 * Builds the NavDirections used to leave the splash destination. One is an action to the category
 * list with no arguments, and one is an action to the story list that packs a category id and a
 * story mode into a Bundle. A third passes straight through to the shared action that opens a
 * single story.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tortaza.reproachmessages.MobileNavigationDirections
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import java.io.Serializable

class SplashFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same category id and mode compare equal. The
     * defaults 0 and NORMAL apply when the caller passes nothing.
     */
    private data class ActionSplashFragmentToNavStoryList(
        val categoryId: Int = 0,
        val mode: StoryFragmentMode = StoryFragmentMode.NORMAL
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_nav_story_list

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("categoryId", this.categoryId)
                // Mode is stored under the key "mode" using whichever interface StoryFragmentMode
                // implements, checked at runtime with Parcelable first. If it implements neither,
                // the key is left out of the Bundle.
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
         * Only the action id travels; no Bundle arguments are added.
         */
        fun actionSplashFragmentToNavCategoryList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_category_list)

        fun actionSplashFragmentToNavStoryList(
            categoryId: Int = 0,
            mode: StoryFragmentMode = StoryFragmentMode.NORMAL
        ): NavDirections = ActionSplashFragmentToNavStoryList(categoryId, mode)

        /**
         * Forwards both values unchanged to MobileNavigationDirections, with storyId defaulting to
         * -1 and categoryId to 0.
         */
        fun actionToStoryFragment(categoryId: Int = 0, storyId: Int = -1):
                NavDirections = MobileNavigationDirections.actionToStoryFragment(categoryId, storyId)
    }
}
