/*
 * Converts between the ThemeColor enum and the Android resources that render each theme choice:
 * color ints, color state lists, color drawables, style ids and navigation header drawables. The
 * object keeps no state. Every method reads context.resources on each call and resolves against a
 * fresh Theme from newTheme(), so the attributes of the calling activity's theme play no part in
 * the lookups. getThemeColor reverses the mapping used by getColorStateList and
 * getThemeColorDrawable: all three use the same nineteen _500 color resources. A color picked from
 * those values therefore maps back to its ThemeColor.
 */
package com.tortaza.story.presentation.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.tortaza.story.domain.utils.Constants
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.R

object ColorHelper {

    /**
     * Matches pickedColor, a resolved ARGB int rather than a resource id, against the resolved
     * value of each _500 color resource. Comparison is exact, alpha included. A lighter or darker
     * shade of the same hue, such as a resolved 700 shade, matches nothing.
     */
    fun getThemeColor(context: Context, pickedColor: Int): ThemeColor {
        // Branch conditions are checked top to bottom, and each one resolves one resource, so a
        // match on YELLOW costs nineteen lookups. If two resources resolved to the same int, the
        // earlier branch would win. A value that matches no branch falls through to
        // Constants.DEFAULT_COLOR.
        return when (pickedColor) {
            // Each branch builds its own Theme with newTheme() only to satisfy getColor's theme
            // parameter. A plain color resource resolves to the same int under any theme.
            context.resources.getColor(R.color.amber_500, context.resources.newTheme()) -> ThemeColor.AMBER
            context.resources.getColor(R.color.blue_500, context.resources.newTheme()) -> ThemeColor.BLUE
            context.resources.getColor(R.color.blue_grey_500, context.resources.newTheme()) -> ThemeColor.BLUE_GREY
            context.resources.getColor(R.color.brown_500, context.resources.newTheme()) -> ThemeColor.BROWN
            context.resources.getColor(R.color.cyan_500, context.resources.newTheme()) -> ThemeColor.CYAN
            context.resources.getColor(R.color.deep_orange_500, context.resources.newTheme()) -> ThemeColor.DEEP_ORANGE
            context.resources.getColor(R.color.deep_purple_500, context.resources.newTheme()) -> ThemeColor.DEEP_PURPLE
            context.resources.getColor(R.color.green_500, context.resources.newTheme()) -> ThemeColor.GREEN
            context.resources.getColor(R.color.grey_500, context.resources.newTheme()) -> ThemeColor.GREY
            context.resources.getColor(R.color.indigo_500, context.resources.newTheme()) -> ThemeColor.INDIGO
            context.resources.getColor(R.color.light_blue_500, context.resources.newTheme()) -> ThemeColor.LIGHT_BLUE
            context.resources.getColor(R.color.light_green_500, context.resources.newTheme()) -> ThemeColor.LIGHT_GREEN
            context.resources.getColor(R.color.lime_500, context.resources.newTheme()) -> ThemeColor.LIME
            context.resources.getColor(R.color.orange_500, context.resources.newTheme()) -> ThemeColor.ORANGE
            context.resources.getColor(R.color.pink_500, context.resources.newTheme()) -> ThemeColor.PINK
            context.resources.getColor(R.color.purple_500, context.resources.newTheme()) -> ThemeColor.PURPLE
            context.resources.getColor(R.color.red_500, context.resources.newTheme()) -> ThemeColor.RED
            context.resources.getColor(R.color.teal_500, context.resources.newTheme()) -> ThemeColor.TEAL
            context.resources.getColor(R.color.yellow_500, context.resources.newTheme()) -> ThemeColor.YELLOW

            else -> Constants.DEFAULT_COLOR
        }
    }

    /**
     * Returns the ColorStateList for the _500 resource of themeColor. The result is nullable
     * because ResourcesCompat.getColorStateList declares a nullable return.
     */
    fun getColorStateList(context: Context, themeColor: ThemeColor): ColorStateList? {
        // This when has no else branch, so it must cover every ThemeColor constant. A constant
        // added to the enum stops this from compiling until it gets a branch here, in
        // getThemeColorDrawable, in getStyleRes and in getNavHeaderDrawable.
        return when (themeColor) {
            // A plain color resource has no per-state entries, so the resulting list holds the
            // same color for every view state.
            ThemeColor.AMBER -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.amber_500,
                context.resources.newTheme()
            )
            ThemeColor.BLUE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.blue_500,
                context.resources.newTheme()
            )
            ThemeColor.BLUE_GREY -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.blue_grey_500,
                context.resources.newTheme()
            )
            ThemeColor.BROWN -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.brown_500,
                context.resources.newTheme()
            )
            ThemeColor.CYAN -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.cyan_500,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_ORANGE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.deep_orange_500,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_PURPLE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.deep_purple_500,
                context.resources.newTheme()
            )
            ThemeColor.GREEN -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.green_500,
                context.resources.newTheme()
            )
            ThemeColor.GREY -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.grey_500,
                context.resources.newTheme()
            )
            ThemeColor.INDIGO -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.indigo_500,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_BLUE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.light_blue_500,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_GREEN -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.light_green_500,
                context.resources.newTheme()
            )
            ThemeColor.LIME -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.lime_500,
                context.resources.newTheme()
            )
            ThemeColor.ORANGE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.orange_500,
                context.resources.newTheme()
            )
            ThemeColor.PINK -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.pink_500,
                context.resources.newTheme()
            )
            ThemeColor.PURPLE -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.purple_500,
                context.resources.newTheme()
            )
            ThemeColor.RED -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.red_500,
                context.resources.newTheme()
            )
            ThemeColor.TEAL -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.teal_500,
                context.resources.newTheme()
            )
            ThemeColor.YELLOW -> ResourcesCompat.getColorStateList(
                context.resources,
                R.color.yellow_500,
                context.resources.newTheme()
            )
        }
    }

    /**
     * Loads a color resource through getDrawable. For a color value, Android returns a
     * ColorDrawable filled with that color. The color is the same _500 resource that
     * getColorStateList uses for the same ThemeColor.
     */
    fun getThemeColorDrawable(context: Context, themeColor: ThemeColor): Drawable? {
        // Uses the same resource ids and order as getColorStateList. When a color is renamed or
        // added, both tables have to change together to stay consistent.
        return when (themeColor) {
            // A new drawable is created on each call, so the caller may tint or resize it without
            // touching instances returned to other callers.
            ThemeColor.AMBER -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.amber_500,
                context.resources.newTheme()
            )
            ThemeColor.BLUE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.blue_500,
                context.resources.newTheme()
            )
            ThemeColor.BLUE_GREY -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.blue_grey_500,
                context.resources.newTheme()
            )
            ThemeColor.BROWN -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.brown_500,
                context.resources.newTheme()
            )
            ThemeColor.CYAN -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.cyan_500,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_ORANGE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.deep_orange_500,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_PURPLE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.deep_purple_500,
                context.resources.newTheme()
            )
            ThemeColor.GREEN -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.green_500,
                context.resources.newTheme()
            )
            ThemeColor.GREY -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.grey_500,
                context.resources.newTheme()
            )
            ThemeColor.INDIGO -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.indigo_500,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_BLUE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.light_blue_500,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_GREEN -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.light_green_500,
                context.resources.newTheme()
            )
            ThemeColor.LIME -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.lime_500,
                context.resources.newTheme()
            )
            ThemeColor.ORANGE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.orange_500,
                context.resources.newTheme()
            )
            ThemeColor.PINK -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.pink_500,
                context.resources.newTheme()
            )
            ThemeColor.PURPLE -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.purple_500,
                context.resources.newTheme()
            )
            ThemeColor.RED -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.red_500,
                context.resources.newTheme()
            )
            ThemeColor.TEAL -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.teal_500,
                context.resources.newTheme()
            )
            // YELLOW is the last branch, and no else branch follows. Every path returns a drawable
            // looked up for a specific constant.
            ThemeColor.YELLOW -> ResourcesCompat.getDrawable(
                context.resources,
                R.color.yellow_500,
                context.resources.newTheme()
            )
        }
    }

    /**
     * Returns a compile-time style resource id, so this method needs no Context. The caller
     * applies the id itself, for example via setTheme.
     */
    fun getStyleRes(themeColor: ThemeColor): Int {
        return when (themeColor) {
            // Each AppTheme_ style is assumed to pair with the same-named color in the other
            // tables. The pairing holds by naming only; nothing in this code checks it.
            ThemeColor.AMBER -> R.style.AppTheme_Amber
            ThemeColor.BLUE -> R.style.AppTheme_Blue
            ThemeColor.BLUE_GREY -> R.style.AppTheme_BlueGrey
            ThemeColor.BROWN -> R.style.AppTheme_Brown
            ThemeColor.CYAN -> R.style.AppTheme_Cyan
            ThemeColor.DEEP_ORANGE -> R.style.AppTheme_DeepOrange
            ThemeColor.DEEP_PURPLE -> R.style.AppTheme_DeepPurple
            ThemeColor.GREEN -> R.style.AppTheme_Green
            ThemeColor.GREY -> R.style.AppTheme_Grey
            ThemeColor.INDIGO -> R.style.AppTheme_Indigo
            ThemeColor.LIGHT_BLUE -> R.style.AppTheme_LightBlue
            ThemeColor.LIGHT_GREEN -> R.style.AppTheme_LightGreen
            ThemeColor.LIME -> R.style.AppTheme_Lime
            ThemeColor.ORANGE -> R.style.AppTheme_Orange
            ThemeColor.PINK -> R.style.AppTheme_Pink
            ThemeColor.PURPLE -> R.style.AppTheme_Purple
            ThemeColor.RED -> R.style.AppTheme_Red
            ThemeColor.TEAL -> R.style.AppTheme_Teal
            ThemeColor.YELLOW -> R.style.AppTheme_Yellow
        }
    }

    /**
     * The only method here that supports shades other than 500. It returns a resource id rather
     * than a resolved color, leaving resolution to the caller's Context.
     */
    fun getColorRes(color: ThemeColor, shade: ColorShades = ColorShades.SHADE_500): Int {
        // Resolution is delegated entirely to ColorShadesHelper.getColorShadeRes with the same two
        // arguments. When shade is omitted it is SHADE_500, the shade that the other methods in
        // this object use.
        return ColorShadesHelper.getColorShadeRes(color, shade)
    }

    /**
     * Picks the drawable for the side navigation header that matches themeColor. These are
     * drawable resources rather than colors, so their content is defined outside this object.
     */
    fun getNavHeaderDrawable(context: Context, themeColor: ThemeColor): Drawable? {
        // Same exhaustive enum switch as the other lookups. Each side_nav_bar_ suffix spells out
        // the ThemeColor constant in lower case, for example DEEP_PURPLE to
        // side_nav_bar_deep_purple.
        return when (themeColor) {
            // The fresh Theme is passed so that a drawable referencing theme attributes resolves
            // against an empty theme, not the activity's.
            ThemeColor.AMBER -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_amber,
                context.resources.newTheme()
            )
            ThemeColor.BLUE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_blue,
                context.resources.newTheme()
            )
            ThemeColor.BLUE_GREY -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_blue_grey,
                context.resources.newTheme()
            )
            ThemeColor.BROWN -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_brown,
                context.resources.newTheme()
            )
            ThemeColor.CYAN -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_cyan,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_ORANGE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_deep_orange,
                context.resources.newTheme()
            )
            ThemeColor.DEEP_PURPLE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_deep_purple,
                context.resources.newTheme()
            )
            ThemeColor.GREEN -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_green,
                context.resources.newTheme()
            )
            ThemeColor.GREY -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_grey,
                context.resources.newTheme()
            )
            ThemeColor.INDIGO -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_indigo,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_BLUE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_light_blue,
                context.resources.newTheme()
            )
            ThemeColor.LIGHT_GREEN -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_light_green,
                context.resources.newTheme()
            )
            ThemeColor.LIME -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_lime,
                context.resources.newTheme()
            )
            ThemeColor.ORANGE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_orange,
                context.resources.newTheme()
            )
            ThemeColor.PINK -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_pink,
                context.resources.newTheme()
            )
            ThemeColor.PURPLE -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_purple,
                context.resources.newTheme()
            )
            ThemeColor.RED -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_red,
                context.resources.newTheme()
            )
            ThemeColor.TEAL -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_teal,
                context.resources.newTheme()
            )
            // YELLOW closes the table. A color added to ThemeColor needs its own side_nav_bar_
            // drawable before a branch can be written here.
            ThemeColor.YELLOW -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.side_nav_bar_yellow,
                context.resources.newTheme()
            )
        }
    }
}
