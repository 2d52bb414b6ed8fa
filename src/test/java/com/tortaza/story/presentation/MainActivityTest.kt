/*
 * Checks MainActivity from a launcher start. It starts on the splash with the action bar hidden,
 * lists the categories after the splash, and applies the stored theme colour and night mode at
 * launch. It also checks that the rate and other-apps drawer items open store pages. Each test
 * launches through AppDriver, which first destroys activities left over from earlier tests.
 */
package com.tortaza.story.presentation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.google.android.material.navigation.NavigationView
import com.tortaza.story.AppDriver
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.domain.utils.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsFromTheLauncherWithTheSplashThenListsTheCategories() {
        val activity = AppDriver.launch().get()
        assertEquals(R.id.splashFragment, AppDriver.destination(activity))
        assertFalse(activity.supportActionBar!!.isShowing)

        // The 3100 ms moves the clock past the splash, after which the category list must be the
        // destination with the bar showing.
        AppDriver.run(3100) { AppDriver.visibleTexts(activity.window.decorView).contains("قصص الحيوان") }
        assertEquals(R.id.nav_category_list, AppDriver.destination(activity))
        assertTrue(activity.supportActionBar!!.isShowing)
        val texts = AppDriver.visibleTexts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("قصص الأطفال", "قصص الحكمة", "قصص الحيوان", "قصص الصداقة")))

        // const_app_type is 1 (CATEGORY): the drawer offers the category list, not the story list.
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertTrue(menu.findItem(R.id.nav_category_list).isVisible)
        assertFalse(menu.findItem(R.id.nav_story_list).isVisible)
    }

    @Test
    fun appliesTheStoredThemeColorAndNightModeAtStart() {
        // Written before launch so the activity reads them while starting. DARK must become
        // AppCompat's process-wide MODE_NIGHT_YES.
        ConfigRepositoryImpl(AppDriver.context).apply {
            setThemeColor(ThemeColor.TEAL)
            setNightMode(ThemeMode.DARK)
        }
        val activity = AppDriver.launch().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // With resolveRefs set to true, data holds the resolved colour, which must match teal_500.
        val primary = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(ContextCompat.getColor(activity, R.color.teal_500), primary.data)
    }

    @Test
    fun rateAsksFirstAndYesOpensTheStorePage() {
        val activity = AppDriver.launch().get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Rate opens a dialog first, and no activity starts until its positive button is clicked.
        menu.performIdentifierAction(R.id.nav_rate, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets any work posted by the click run before the started intent is read.
        AppDriver.run()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.tortaza.story"), store.data)
    }

    @Test
    fun otherAppsOpensTheDeveloperPage() {
        val activity = AppDriver.launch().get()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_other_apps, 0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("play.google.com", page.data!!.host)
        assertEquals("/store/apps/developer", page.data!!.path)
    }
}
