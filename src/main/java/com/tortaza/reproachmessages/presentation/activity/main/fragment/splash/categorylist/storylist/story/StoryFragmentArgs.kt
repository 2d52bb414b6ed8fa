/*
 * Carries the story screen's two navigation arguments, category id and story id. It converts them
 * to and from a Bundle or a SavedStateHandle under the keys "categoryId" and "id". Missing keys
 * fall back to the defaults 0 and -1 on both read paths, so an empty Bundle yields
 * StoryFragmentArgs(0, -1).
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryFragmentArgs {
            bundle.setClassLoader(StoryFragmentArgs::class.java.classLoader)
            val categoryId : Int
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getInt("categoryId")
            } else {
                categoryId = 0
            }
            val id : Int
            // The containsKey check matters here because getInt returns 0 for a missing key, while
            // the default for id is -1.
            if (bundle.containsKey("id")) {
                id = bundle.getInt("id")
            } else {
                id = -1
            }
            return StoryFragmentArgs(categoryId, id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryFragmentArgs {
            val categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                // A key that is present but mapped to null throws IllegalArgumentException instead
                // of taking the default, unlike an absent key.
                categoryId = savedStateHandle["categoryId"]
                if (categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                categoryId = 0
            }
            val id : Int?
            if (savedStateHandle.contains("id")) {
                id = savedStateHandle["id"]
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                id = -1
            }
            return StoryFragmentArgs(categoryId, id)
        }
    }
}
