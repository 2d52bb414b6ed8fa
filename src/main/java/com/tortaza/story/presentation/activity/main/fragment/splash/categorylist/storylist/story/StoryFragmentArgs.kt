/*
 * Carries the category id and story id for the story screen, written to and read from a Bundle
 * under the keys "categoryId" and "id". A missing key falls back to the constructor defaults, 0
 * and -1, so fromBundle on an empty Bundle equals StoryFragmentArgs().
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

import android.os.Bundle

import androidx.navigation.NavArgs

data class StoryFragmentArgs(
    val categoryId: Int = 0,
    val id: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryFragmentArgs {
            bundle.classLoader = StoryFragmentArgs::class.java.classLoader
            val __categoryId: Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            val __id: Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = -1
            }
            return StoryFragmentArgs(__categoryId, __id)
        }
    }
}
