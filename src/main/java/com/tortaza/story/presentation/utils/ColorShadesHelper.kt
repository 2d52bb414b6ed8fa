/*
 * Maps a theme color and a shade level to an Android color resource id from the presentation
 * module's R.color table. The public getColorShadeRes switches on the ThemeColor and passes the
 * shade to one private function per color. That function switches on ColorShades and returns the
 * R.color id named after the color and the shade's number. Nothing is cached or shared, so every
 * call is just two when lookups. The result is a resource id, not an ARGB value, so callers still
 * need a Context or Resources to turn it into a color.
 */
package com.tortaza.story.presentation.utils

import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.R

/**
 * Singleton with no fields, so its functions need no setup or call order. The two-level lookup
 * keeps each color's ten shade ids together in one function.
 */
object ColorShadesHelper {

    /**
     * Both levels of lookup are exhaustive when expressions with no else branch. Adding a constant
     * to ThemeColor or ColorShades therefore stops compilation until a matching branch, and a
     * colors resource to point it at, is added here. Example: getColorShadeRes(ThemeColor.TEAL,
     * ColorShades.SHADE_700) goes to getTealShadeRes and returns R.color.teal_700.
     */
    fun getColorShadeRes(color: ThemeColor, shade: ColorShades): Int =
        when (color) {
            ThemeColor.AMBER -> getAmberShadeRes(shade)
            ThemeColor.BLUE -> getBlueShadeRes(shade)
            ThemeColor.BLUE_GREY -> getBlueGreyShadeRes(shade)
            ThemeColor.BROWN -> getBrownShadeRes(shade)
            ThemeColor.CYAN -> getCyanShadeRes(shade)
            ThemeColor.DEEP_ORANGE -> getDeepOrangeShadeRes(shade)
            ThemeColor.DEEP_PURPLE -> getDeepPurpleShadeRes(shade)
            ThemeColor.GREEN -> getGreenShadeRes(shade)
            ThemeColor.GREY -> getGreyShadeRes(shade)
            ThemeColor.INDIGO -> getIndigoShadeRes(shade)
            ThemeColor.LIGHT_BLUE -> getLightBlueShadeRes(shade)
            ThemeColor.LIGHT_GREEN -> getLightGreenShadeRes(shade)
            ThemeColor.LIME -> getLimeShadeRes(shade)
            ThemeColor.ORANGE -> getOrangeShadeRes(shade)
            ThemeColor.PINK -> getPinkShadeRes(shade)
            ThemeColor.PURPLE -> getPurpleShadeRes(shade)
            ThemeColor.RED -> getRedShadeRes(shade)
            ThemeColor.TEAL -> getTealShadeRes(shade)
            ThemeColor.YELLOW -> getYellowShadeRes(shade)
        }

    /**
     * Amber scale: each of the ten ColorShades constants maps to the amber_ id with the same
     * numeric suffix, for example SHADE_400 to R.color.amber_400.
     */
    private fun getAmberShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.amber_50
            ColorShades.SHADE_100 -> R.color.amber_100
            ColorShades.SHADE_200 -> R.color.amber_200
            ColorShades.SHADE_300 -> R.color.amber_300
            ColorShades.SHADE_400 -> R.color.amber_400
            ColorShades.SHADE_500 -> R.color.amber_500
            ColorShades.SHADE_600 -> R.color.amber_600
            ColorShades.SHADE_700 -> R.color.amber_700
            ColorShades.SHADE_800 -> R.color.amber_800
            ColorShades.SHADE_900 -> R.color.amber_900
        }

    /**
     * Blue scale: the number in each constant's name is reused in the resource name, so every id
     * listed must exist in the colors resources or the R reference fails to compile.
     */
    private fun getBlueShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.blue_50
            ColorShades.SHADE_100 -> R.color.blue_100
            ColorShades.SHADE_200 -> R.color.blue_200
            ColorShades.SHADE_300 -> R.color.blue_300
            ColorShades.SHADE_400 -> R.color.blue_400
            ColorShades.SHADE_500 -> R.color.blue_500
            ColorShades.SHADE_600 -> R.color.blue_600
            ColorShades.SHADE_700 -> R.color.blue_700
            ColorShades.SHADE_800 -> R.color.blue_800
            ColorShades.SHADE_900 -> R.color.blue_900
        }

    /**
     * The blue_grey_ prefix mirrors the two-word BLUE_GREY constant, with an underscore between
     * the words; SHADE_500 yields R.color.blue_grey_500.
     */
    private fun getBlueGreyShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.blue_grey_50
            ColorShades.SHADE_100 -> R.color.blue_grey_100
            ColorShades.SHADE_200 -> R.color.blue_grey_200
            ColorShades.SHADE_300 -> R.color.blue_grey_300
            ColorShades.SHADE_400 -> R.color.blue_grey_400
            ColorShades.SHADE_500 -> R.color.blue_grey_500
            ColorShades.SHADE_600 -> R.color.blue_grey_600
            ColorShades.SHADE_700 -> R.color.blue_grey_700
            ColorShades.SHADE_800 -> R.color.blue_grey_800
            ColorShades.SHADE_900 -> R.color.blue_grey_900
        }

    /**
     * Brown scale: the branches cover every ColorShades value with no fallback, so no shade can
     * reach a default color.
     */
    private fun getBrownShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.brown_50

            ColorShades.SHADE_100 -> R.color.brown_100
            ColorShades.SHADE_200 -> R.color.brown_200
            ColorShades.SHADE_300 -> R.color.brown_300
            ColorShades.SHADE_400 -> R.color.brown_400
            ColorShades.SHADE_500 -> R.color.brown_500
            ColorShades.SHADE_600 -> R.color.brown_600
            ColorShades.SHADE_700 -> R.color.brown_700
            ColorShades.SHADE_800 -> R.color.brown_800
            ColorShades.SHADE_900 -> R.color.brown_900
        }

    /**
     * Cyan scale: SHADE_50 through SHADE_900 map one-to-one onto cyan_50 through cyan_900.
     */
    private fun getCyanShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.cyan_50
            ColorShades.SHADE_100 -> R.color.cyan_100
            ColorShades.SHADE_200 -> R.color.cyan_200
            ColorShades.SHADE_300 -> R.color.cyan_300
            ColorShades.SHADE_400 -> R.color.cyan_400
            ColorShades.SHADE_500 -> R.color.cyan_500
            ColorShades.SHADE_600 -> R.color.cyan_600
            ColorShades.SHADE_700 -> R.color.cyan_700
            ColorShades.SHADE_800 -> R.color.cyan_800
            ColorShades.SHADE_900 -> R.color.cyan_900
        }

    /**
     * The deep_orange_ prefix is separate from orange_, so DEEP_ORANGE and ORANGE resolve to
     * different resource ids for the same shade.
     */
    private fun getDeepOrangeShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.deep_orange_50
            ColorShades.SHADE_100 -> R.color.deep_orange_100
            ColorShades.SHADE_200 -> R.color.deep_orange_200
            ColorShades.SHADE_300 -> R.color.deep_orange_300
            ColorShades.SHADE_400 -> R.color.deep_orange_400
            ColorShades.SHADE_500 -> R.color.deep_orange_500
            ColorShades.SHADE_600 -> R.color.deep_orange_600
            ColorShades.SHADE_700 -> R.color.deep_orange_700
            ColorShades.SHADE_800 -> R.color.deep_orange_800
            ColorShades.SHADE_900 -> R.color.deep_orange_900
        }

    /**
     * The deep_purple_ prefix is separate from purple_; for example, SHADE_300 gives
     * R.color.deep_purple_300, not purple_300.
     */
    private fun getDeepPurpleShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.deep_purple_50
            ColorShades.SHADE_100 -> R.color.deep_purple_100
            ColorShades.SHADE_200 -> R.color.deep_purple_200
            ColorShades.SHADE_300 -> R.color.deep_purple_300
            ColorShades.SHADE_400 -> R.color.deep_purple_400
            ColorShades.SHADE_500 -> R.color.deep_purple_500
            ColorShades.SHADE_600 -> R.color.deep_purple_600
            ColorShades.SHADE_700 -> R.color.deep_purple_700
            ColorShades.SHADE_800 -> R.color.deep_purple_800
            ColorShades.SHADE_900 -> R.color.deep_purple_900
        }

    /**
     * Green scale, kept apart from light_green_: SHADE_600 returns R.color.green_600.
     */
    private fun getGreenShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.green_50
            ColorShades.SHADE_100 -> R.color.green_100
            ColorShades.SHADE_200 -> R.color.green_200
            ColorShades.SHADE_300 -> R.color.green_300
            ColorShades.SHADE_400 -> R.color.green_400
            ColorShades.SHADE_500 -> R.color.green_500
            ColorShades.SHADE_600 -> R.color.green_600
            ColorShades.SHADE_700 -> R.color.green_700
            ColorShades.SHADE_800 -> R.color.green_800
            ColorShades.SHADE_900 -> R.color.green_900
        }

    /**
     * The grey_ prefix uses the same spelling as the GREY constant and as the blue_grey_ ids;
     * SHADE_100 returns R.color.grey_100.
     */
    private fun getGreyShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.grey_50
            ColorShades.SHADE_100 -> R.color.grey_100
            ColorShades.SHADE_200 -> R.color.grey_200
            ColorShades.SHADE_300 -> R.color.grey_300
            ColorShades.SHADE_400 -> R.color.grey_400
            ColorShades.SHADE_500 -> R.color.grey_500
            ColorShades.SHADE_600 -> R.color.grey_600
            ColorShades.SHADE_700 -> R.color.grey_700
            ColorShades.SHADE_800 -> R.color.grey_800
            ColorShades.SHADE_900 -> R.color.grey_900
        }

    /**
     * Indigo scale: a plain one-to-one mapping from each shade number to an indigo_ id.
     */
    private fun getIndigoShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.indigo_50
            ColorShades.SHADE_100 -> R.color.indigo_100
            ColorShades.SHADE_200 -> R.color.indigo_200
            ColorShades.SHADE_300 -> R.color.indigo_300
            ColorShades.SHADE_400 -> R.color.indigo_400
            ColorShades.SHADE_500 -> R.color.indigo_500
            ColorShades.SHADE_600 -> R.color.indigo_600
            ColorShades.SHADE_700 -> R.color.indigo_700
            ColorShades.SHADE_800 -> R.color.indigo_800
            ColorShades.SHADE_900 -> R.color.indigo_900
        }

    /**
     * The light_blue_ prefix is separate from blue_; for example, SHADE_200 gives
     * R.color.light_blue_200.
     */
    private fun getLightBlueShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.light_blue_50
            ColorShades.SHADE_100 -> R.color.light_blue_100
            ColorShades.SHADE_200 -> R.color.light_blue_200
            ColorShades.SHADE_300 -> R.color.light_blue_300
            ColorShades.SHADE_400 -> R.color.light_blue_400
            ColorShades.SHADE_500 -> R.color.light_blue_500
            ColorShades.SHADE_600 -> R.color.light_blue_600
            ColorShades.SHADE_700 -> R.color.light_blue_700
            ColorShades.SHADE_800 -> R.color.light_blue_800
            ColorShades.SHADE_900 -> R.color.light_blue_900
        }

    /**
     * The light_green_ prefix is separate from green_; for example, SHADE_800 gives
     * R.color.light_green_800.
     */
    private fun getLightGreenShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.light_green_50
            ColorShades.SHADE_100 -> R.color.light_green_100
            ColorShades.SHADE_200 -> R.color.light_green_200
            ColorShades.SHADE_300 -> R.color.light_green_300
            ColorShades.SHADE_400 -> R.color.light_green_400
            ColorShades.SHADE_500 -> R.color.light_green_500
            ColorShades.SHADE_600 -> R.color.light_green_600
            ColorShades.SHADE_700 -> R.color.light_green_700
            ColorShades.SHADE_800 -> R.color.light_green_800
            ColorShades.SHADE_900 -> R.color.light_green_900
        }

    /**
     * Lime scale: every shade from 50 to 900 has its own lime_ id, and the branches appear in
     * ascending shade order.
     */
    private fun getLimeShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.lime_50
            ColorShades.SHADE_100 -> R.color.lime_100
            ColorShades.SHADE_200 -> R.color.lime_200
            ColorShades.SHADE_300 -> R.color.lime_300
            ColorShades.SHADE_400 -> R.color.lime_400
            ColorShades.SHADE_500 -> R.color.lime_500
            ColorShades.SHADE_600 -> R.color.lime_600
            ColorShades.SHADE_700 -> R.color.lime_700
            ColorShades.SHADE_800 -> R.color.lime_800
            ColorShades.SHADE_900 -> R.color.lime_900
        }

    /**
     * Orange scale, kept apart from deep_orange_: SHADE_900 returns R.color.orange_900.
     */
    private fun getOrangeShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.orange_50
            ColorShades.SHADE_100 -> R.color.orange_100
            ColorShades.SHADE_200 -> R.color.orange_200
            ColorShades.SHADE_300 -> R.color.orange_300
            ColorShades.SHADE_400 -> R.color.orange_400
            ColorShades.SHADE_500 -> R.color.orange_500
            ColorShades.SHADE_600 -> R.color.orange_600
            ColorShades.SHADE_700 -> R.color.orange_700
            ColorShades.SHADE_800 -> R.color.orange_800
            ColorShades.SHADE_900 -> R.color.orange_900
        }

    /**
     * Pink scale: the branches have the same shape as the other colors, so adding a shade means
     * adding a branch in every one of these functions.
     */
    private fun getPinkShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.pink_50
            ColorShades.SHADE_100 -> R.color.pink_100
            ColorShades.SHADE_200 -> R.color.pink_200
            ColorShades.SHADE_300 -> R.color.pink_300
            ColorShades.SHADE_400 -> R.color.pink_400
            ColorShades.SHADE_500 -> R.color.pink_500
            ColorShades.SHADE_600 -> R.color.pink_600
            ColorShades.SHADE_700 -> R.color.pink_700
            ColorShades.SHADE_800 -> R.color.pink_800
            ColorShades.SHADE_900 -> R.color.pink_900
        }

    /**
     * Purple scale, kept apart from deep_purple_: SHADE_700 returns R.color.purple_700.
     */
    private fun getPurpleShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.purple_50
            ColorShades.SHADE_100 -> R.color.purple_100
            ColorShades.SHADE_200 -> R.color.purple_200
            ColorShades.SHADE_300 -> R.color.purple_300
            ColorShades.SHADE_400 -> R.color.purple_400
            ColorShades.SHADE_500 -> R.color.purple_500
            ColorShades.SHADE_600 -> R.color.purple_600
            ColorShades.SHADE_700 -> R.color.purple_700
            ColorShades.SHADE_800 -> R.color.purple_800
            ColorShades.SHADE_900 -> R.color.purple_900
        }

    /**
     * Red scale: a plain one-to-one mapping from each shade number to a red_ id.
     */
    private fun getRedShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.red_50
            ColorShades.SHADE_100 -> R.color.red_100
            ColorShades.SHADE_200 -> R.color.red_200
            ColorShades.SHADE_300 -> R.color.red_300
            ColorShades.SHADE_400 -> R.color.red_400
            ColorShades.SHADE_500 -> R.color.red_500
            ColorShades.SHADE_600 -> R.color.red_600
            ColorShades.SHADE_700 -> R.color.red_700
            ColorShades.SHADE_800 -> R.color.red_800
            ColorShades.SHADE_900 -> R.color.red_900
        }

    /**
     * Teal scale: reached from getColorShadeRes for ThemeColor.TEAL, with SHADE_50 giving
     * R.color.teal_50.
     */
    private fun getTealShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.teal_50
            ColorShades.SHADE_100 -> R.color.teal_100
            ColorShades.SHADE_200 -> R.color.teal_200
            ColorShades.SHADE_300 -> R.color.teal_300
            ColorShades.SHADE_400 -> R.color.teal_400
            ColorShades.SHADE_500 -> R.color.teal_500
            ColorShades.SHADE_600 -> R.color.teal_600
            ColorShades.SHADE_700 -> R.color.teal_700
            ColorShades.SHADE_800 -> R.color.teal_800
            ColorShades.SHADE_900 -> R.color.teal_900
        }

    /**
     * Yellow scale, the last color in the dispatch; SHADE_500 returns R.color.yellow_500.
     */
    private fun getYellowShadeRes(shade: ColorShades): Int =
        when (shade) {
            ColorShades.SHADE_50 -> R.color.yellow_50
            ColorShades.SHADE_100 -> R.color.yellow_100
            ColorShades.SHADE_200 -> R.color.yellow_200
            ColorShades.SHADE_300 -> R.color.yellow_300
            ColorShades.SHADE_400 -> R.color.yellow_400
            ColorShades.SHADE_500 -> R.color.yellow_500
            ColorShades.SHADE_600 -> R.color.yellow_600
            ColorShades.SHADE_700 -> R.color.yellow_700
            ColorShades.SHADE_800 -> R.color.yellow_800
            ColorShades.SHADE_900 -> R.color.yellow_900
        }
}
