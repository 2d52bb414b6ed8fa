/*
 * Turns a FontType value into a Typeface by loading the matching bundled font resource through
 * ResourcesCompat.getFont. One stateless object holds one method whose when expression pairs each
 * enum value with one R.font resource. Callers pass a Context that can reach the app's resources
 * and get back the loaded Typeface or null. Nothing is cached here, so each call asks
 * ResourcesCompat again.
 */
package com.tortaza.story.presentation.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.R

/**
 * Has no fields, so any code that has a Context can call it without setup or a required call
 * order.
 */
object FontHelper {

    /**
     * The result is nullable because ResourcesCompat.getFont declares a nullable Typeface, and a
     * null from that call reaches the caller unchanged.
     */
    fun getTypeFace(context: Context, fontType: FontType) : Typeface? {

        // The when is the returned expression and has no else branch, so it has to cover every
        // FontType value; a new FontType constant without a branch here stops the build, which
        // keeps this table complete.
        return when(fontType){
            // Resource names do not always spell the constant name: AIR_STRIPE loads air_strip, so
            // renaming either side means checking this pairing by hand.
            FontType.AIR_STRIPE -> ResourcesCompat.getFont(context, R.font.air_strip )
            FontType.AL_HADARI_BOLD -> ResourcesCompat.getFont(context, R.font.al_hadari_bold )
            FontType.AL_MAJD -> ResourcesCompat.getFont(context, R.font.al_majd )
            FontType.AL_HARF_BOLD -> ResourcesCompat.getFont(context, R.font.alharf_bold )
            FontType.ANAMIL_BOLD -> ResourcesCompat.getFont(context, R.font.anamil_bold )
            FontType.ANAMIL_REGULAR -> ResourcesCompat.getFont(context, R.font.anamil_regular )
            FontType.AQSA_BOLD -> ResourcesCompat.getFont(context, R.font.aqsa_bold )
            FontType.AQSA_ITALIC -> ResourcesCompat.getFont(context, R.font.aqsa_italic )
            FontType.ARABIC_MODERN_BOLD -> ResourcesCompat.getFont(context, R.font.arabic_modern_bold )
            FontType.ARABIC_MODERN_LIGHT -> ResourcesCompat.getFont(context, R.font.arabic_modern_light )
            FontType.ASSAF -> ResourcesCompat.getFont(context, R.font.assaf )
            FontType.BARDIA -> ResourcesCompat.getFont(context, R.font.bardia )
            FontType.BEBO_BOLD -> ResourcesCompat.getFont(context, R.font.bebo_bold )
            FontType.BEBO_THIN -> ResourcesCompat.getFont(context, R.font.bebo_thin )
            FontType.DIMA -> ResourcesCompat.getFont(context, R.font.dima )
            FontType.EDILBI -> ResourcesCompat.getFont(context, R.font.edilbi )
            FontType.ELHAM -> ResourcesCompat.getFont(context, R.font.elham )
            FontType.FORSHA_REGULAR -> ResourcesCompat.getFont(context, R.font.forsha_regular )
            FontType.FORSHA_SCRIBBLE -> ResourcesCompat.getFont(context, R.font.forsha_scribble )
            FontType.GHAYATY_BOLD -> ResourcesCompat.getFont(context, R.font.ghayaty_bold )
            FontType.GHAYATY_REGULAR -> ResourcesCompat.getFont(context, R.font.ghayaty_regular )
            FontType.GHAYATY_THIN -> ResourcesCompat.getFont(context, R.font.ghayaty_thin )
            FontType.HAMADA_LIGHT -> ResourcesCompat.getFont(context, R.font.hamada_light )
            FontType.HEKAYA_LIGHT -> ResourcesCompat.getFont(context, R.font.hekaya_light )
            FontType.HELAL -> ResourcesCompat.getFont(context, R.font.helal )
            FontType.JAZEEL_BOLD -> ResourcesCompat.getFont(context, R.font.jazeel_bold )
            FontType.JORY_LIGHT -> ResourcesCompat.getFont(context, R.font.jory_light )
            FontType.JORY_REGULAR -> ResourcesCompat.getFont(context, R.font.jory_regular )
            FontType.KHARABEESH -> ResourcesCompat.getFont(context, R.font.kharabeesh )
            FontType.KHAYAL -> ResourcesCompat.getFont(context, R.font.khayal )
            FontType.LABEB -> ResourcesCompat.getFont(context, R.font.labeb )
            FontType.LAMAR -> ResourcesCompat.getFont(context, R.font.lamar )
            FontType.LAMSAT -> ResourcesCompat.getFont(context, R.font.lamsat )
            FontType.LAVA -> ResourcesCompat.getFont(context, R.font.lava )
            FontType.LINA -> ResourcesCompat.getFont(context, R.font.lina )
            // MOHARRAM has no weight in its name but loads the bold file moharram_bold.
            FontType.MOHARRAM -> ResourcesCompat.getFont(context, R.font.moharram_bold )
            FontType.RAWY_REGULAR -> ResourcesCompat.getFont(context, R.font.rawy_regular )
            FontType.RAWY_THIN -> ResourcesCompat.getFont(context, R.font.rawy_thin )
            FontType.SAHABAH_BOLD -> ResourcesCompat.getFont(context, R.font.sahabah_bold )
            // SAHABA_LIGHT and SAHABA_REGULAR lack the final h that SAHABAH_BOLD has, yet all
            // three load sahabah_ resources.
            FontType.SAHABA_LIGHT -> ResourcesCompat.getFont(context, R.font.sahabah_light )
            FontType.SAHABA_REGULAR -> ResourcesCompat.getFont(context, R.font.sahabah_regular )
            FontType.TAWEEL_REGULAR -> ResourcesCompat.getFont(context, R.font.taweel_regular )
            FontType.THAMEEN_LIGHT -> ResourcesCompat.getFont(context, R.font.thameen_light )
            FontType.TOYOR_AL_JANAH_BOLD -> ResourcesCompat.getFont(context, R.font.toyor_aljanah_bold )
            FontType.TOYOR_AL_JANAH_REGULAR -> ResourcesCompat.getFont(context, R.font.toyor_aljanah_regular )
            FontType.TYPO -> ResourcesCompat.getFont(context, R.font.typo )
            FontType.UNIQUE_LIGHT -> ResourcesCompat.getFont(context, R.font.unique_light )
            FontType.WAHAJ_THIN -> ResourcesCompat.getFont(context, R.font.wahaj_thin )

        }
    }
}
