/*
 * Carries the story list screen's single navigation argument, mode, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "mode". On write, the value is stored as Parcelable
 * or Serializable, depending on which interface StoryFragmentMode implements. On read, the same
 * interfaces are checked before casting back. A missing key on read falls back to FAVORITE, the
 * same default the constructor uses, while a key that is present with a null value throws.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode

import java.io.Serializable

data class StoryListFragmentArgs(
    val mode: StoryFragmentMode = StoryFragmentMode.FAVORITE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If StoryFragmentMode implements neither interface, nothing is written and the returned
        // Bundle is empty, so fromBundle would then read FAVORITE.
        if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Makes the same interface choice as toBundle, but stores the value into a new
        // SavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryListFragmentArgs {
            // Sets the class loader so the stored mode can be unmarshalled into the app's own
            // class.
            bundle.classLoader = StoryListFragmentArgs::class.java.classLoader
            val __mode : StoryFragmentMode
            if (bundle.containsKey("mode")) {
                // Reached only when the key exists. The value is then cast to StoryFragmentMode,
                // so a null value throws IllegalArgumentException, and a type implementing neither
                // interface throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
                    __mode = bundle.get("mode") as StoryFragmentMode?
                        ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StoryFragmentMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = StoryFragmentMode.FAVORITE
            }
            return StoryListFragmentArgs(__mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryListFragmentArgs {
            // Follows the same rules as fromBundle but reads from the handle: an absent key gives
            // FAVORITE, and a null value or an unsupported type throws.
            val __mode : StoryFragmentMode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
                    __mode = savedStateHandle.get<StoryFragmentMode?>("mode")
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(StoryFragmentMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = StoryFragmentMode.FAVORITE
            }
            return StoryListFragmentArgs(__mode)
        }
    }
}
