/*
 * Opens settings from the drawer of the launched app, then checks that each row's dialog stores
 * its choice in the configuration store and that the app applies it. The theme colour recreates
 * the activity in the new colour, night mode goes through AppCompatDelegate, the font shows up in
 * the category list, and the reminders row navigates. click() opens a row's dialog and returns it
 * from the settings fragment's child fragment manager. find() searches a view tree for the swatch
 * or text to act on.
 */
package com.tortaza.story.presentation

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.tortaza.story.AppDriver
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.domain.utils.ThemeMode
import com.tortaza.story.presentation.activity.main.MainActivity
import com.tortaza.story.presentation.utils.ColorHelper
import com.tortaza.story.presentation.utils.FontHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings screen's jobs, from the drawer of the started app. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read from the controller on each use, so once the colour choice recreates the activity it
     * yields the new instance; the colour test relies on this to see the change.
     */
    private val activity get() = controller.get()
    private val config = ConfigRepositoryImpl(AppDriver.context)

    private fun openSettings() {
        controller = AppDriver.launch()
        AppDriver.run(3100) { AppDriver.visibleTexts(activity.window.decorView).contains("قصص الحيوان") }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        AppDriver.run { AppDriver.destination(activity) == R.id.nav_settings }
    }

    /**
     * The nav host is the activity's primary navigation fragment, and its own primary navigation
     * fragment is the current destination, here settings.
     */
    private fun settings(): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the settings fragment's first child fragment as a dialog, or null if the click
     * opened none; a first child that is not a dialog fails the cast.
     */
    private fun click(id: Int): DialogFragment? {
        activity.findViewById<View>(id).performClick()
        AppDriver.run()
        return settings().childFragmentManager.fragments.firstOrNull() as DialogFragment?
    }

    /**
     * Depth-first, parent before children, returning the first view that passes test or null; a
     * swatch inside the sheet's grid, for example, is found by its content description.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }

    /**
     * Resolves a colour resource to the ARGB int that a ColorDrawable reports.
     */
    private fun color(id: Int) = ContextCompat.getColor(AppDriver.context, id)

    @Test
    fun aColourChosenInThePickerIsStoredAndTheActivityComesBackInIt() {
        openSettings()
        val before = activity
        // Orange is the colour shown before any choice.
        assertEquals(color(R.color.orange_500), (activity.findViewById<View>(R.id.vi_color).background as ColorDrawable).color)
        val picker = click(R.id.vi_color_clickable)!!
        // Taps the swatch whose content description is that hex; the assertions below tie it to
        // ThemeColor.TEAL.
        find(picker.dialog!!.window!!.decorView) { it.contentDescription == "#009688" }!!.performClick()
        AppDriver.run()

        assertEquals(ThemeColor.TEAL.mode, config.getThemeColor())
        // An identity check: the choice recreated the activity.
        assertFalse(before === activity)
        // With resolveRefs true, data holds the final colour, so this shows the new activity's
        // theme is the teal one.
        val primary = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(color(R.color.teal_500), primary.data)
        assertEquals(color(R.color.teal_500), (activity.findViewById<View>(R.id.toolbar).background as ColorDrawable).color)
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.vi_nav_header)
        assertEquals(R.drawable.side_nav_bar_teal, shadowOf(header.background).createdFromResId)
        // Recreation rebuilds the settings screen, so the test waits for the colour row before
        // reading it.
        AppDriver.run { activity.findViewById<View>(R.id.vi_color) != null }
        assertEquals(color(R.color.teal_500), (activity.findViewById<View>(R.id.vi_color).background as ColorDrawable).color)
        // A colour outside the nineteen falls to the default.
        assertEquals(ThemeColor.ORANGE, ColorHelper.getThemeColor(activity, 0xFF123456.toInt()))
    }

    @Test
    fun nightModeButtonsStoreTheModeWhichTheActivityApplies() {
        openSettings()
        // ibt_on stores the dark mode and sets the default night mode to MODE_NIGHT_YES.
        click(R.id.vi_night_mode_clickable)!!.requireView().findViewById<View>(R.id.ibt_on).performClick()
        AppDriver.run()
        assertEquals(ThemeMode.DARK.mode, config.getNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The mode already stored only closes the dialog.
        AppDriver.run { activity.findViewById<View>(R.id.vi_night_mode_clickable) != null }
        val same = activity
        val dialog = click(R.id.vi_night_mode_clickable)!!
        dialog.requireView().findViewById<View>(R.id.ibt_on).performClick()
        AppDriver.run()
        // Choosing the stored mode again neither recreates the activity nor leaves the dialog
        // open.
        assertSame(same, activity)
        assertFalse(dialog.isAdded)
        // ibt_off stores the light mode.
        click(R.id.vi_night_mode_clickable)!!.requireView().findViewById<View>(R.id.ibt_off).performClick()
        AppDriver.run()
        assertEquals(ThemeMode.LIGHT.mode, config.getNightMode())
    }

    @Test
    fun theFontDialogListsEachFontInItselfAndATapStoresIt() {
        openSettings()
        val dialog = click(R.id.vi_font_clickable)!!
        val fonts = dialog.requireView().findViewById<RecyclerView>(R.id.rv_fonts)
        assertEquals(48, fonts.adapter!!.itemCount)
        AppDriver.run { fonts.findViewHolderForAdapterPosition(2) != null }
        // Position 2 holds AL_MAJD; its row is a plain TextView that names the font in that font.
        val row = fonts.findViewHolderForAdapterPosition(2)!!.itemView as TextView
        assertEquals(FontType.AL_MAJD.fontName, row.text)
        // assertSame needs the very same Typeface object, so FontHelper.getTypeFace must return
        // the same instance for the same font on each call.
        assertSame(FontHelper.getTypeFace(activity, FontType.AL_MAJD), row.typeface)
        row.performClick()
        AppDriver.run()
        assertEquals(FontType.AL_MAJD.type, config.getFontType())
        // The tap stores the font and closes the dialog.
        assertFalse(dialog.isAdded)

        // The category list, reached from the drawer, draws its titles in the stored font.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_category_list, 0)
        AppDriver.run { AppDriver.visibleTexts(activity.window.decorView).contains("قصص الحيوان") }
        val name = find(activity.window.decorView) { it is TextView && it.text == "قصص الحيوان" } as TextView
        assertSame(FontHelper.getTypeFace(activity, FontType.AL_MAJD), name.typeface)
    }

    @Test
    fun theRemindersRowOpensTheRemindersList() {
        openSettings()
        // The returned dialog is ignored because this row navigates instead of opening one.
        click(R.id.vi_reminder_clickable)
        assertEquals(R.id.remindersListFragment, AppDriver.destination(activity))
    }
}
