/*
 * Holds this screen's navigation argument, a StoryFragmentMode that defaults to FAVORITE, and
 * moves it to and from a Bundle under the "mode" key. toBundle stores the mode as Parcelable or
 * Serializable, whichever the type implements, and fromBundle reads it back, using FAVORITE when
 * the key is absent.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragmentMode
import java.io.Serializable

data class StoryListFragmentArgs(
    val mode: StoryFragmentMode = StoryFragmentMode.FAVORITE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first; if the type implements neither interface, the bundle is
        // returned without a "mode" entry.
        if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryFragmentMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryListFragmentArgs {
            // The class loader is set so that a stored Parcelable or Serializable mode can be
            // rebuilt with this app's classes.
            bundle.classLoader = StoryListFragmentArgs::class.java.classLoader
            val mode : StoryFragmentMode
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(StoryFragmentMode::class.java) || Serializable::class.java.isAssignableFrom(
                        StoryFragmentMode::class.java
                    )
                ) {
                    // A key that is present but holds null is rejected rather than replaced with
                    // the default.
                    mode = bundle.get("mode") as StoryFragmentMode?
                        ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        StoryFragmentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            else {
                // A missing key gives the same FAVORITE default as the constructor.
                mode = StoryFragmentMode.FAVORITE
            }
            return StoryListFragmentArgs(
               mode
            )
        }
    }
}
