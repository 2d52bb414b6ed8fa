package com.tortaza.story

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as Android does, from the manifest's launcher intent, and runs its main looper. */
object AppDriver {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Controllers started so far; the next launch tears them all down.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(): ActivityController<MainActivity> {
        // An activity left from an earlier test would follow AppCompatDelegate's night mode too.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        // Throws if the manifest gives this package no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<MainActivity>
        return Robolectric.buildActivity(activity, intent).setup().also { launched.add(it) }
    }

    /** Moves the main looper's clock on by [millis], then lets background work (Room) post back. */
    fun run(millis: Long = 0, until: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(millis))
        // until is checked at least once, and polling stops after 5 seconds of wall time even if
        // it stays false, without failing.
        val end = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(20)
            looper.idle()
        } while (!until() && System.currentTimeMillis() < end)
        // Three more rounds, 20 ms apart, let results posted just after until turned true reach
        // the screen.
        repeat(3) { Thread.sleep(20); looper.idle() }
    }

    fun destination(activity: MainActivity) =
        activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    /** The texts of the shown text views, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // isShown is checked first, so a hidden group drops its whole subtree; blank texts are
        // dropped too.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> listOf()
    }
}
