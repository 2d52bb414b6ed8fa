/*
 * Turns a FontType choice from the domain layer into an Android Typeface loaded from the app's
 * bundled font resources. One stateless object holds one lookup function. Its when pairs each enum
 * constant with one R.font resource, so a caller passes a Context and a constant and gets back a
 * Typeface to apply to a view. The pairing is written by hand, so the enum and the set of font
 * resources have to be kept in step here.
 */
package com.tortaza.reproachmessages.presentation.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.domain.utils.FontType

object FontHelper {

    /**
     * Loads the font synchronously through ResourcesCompat.getFont, and the declared return type
     * is nullable, so callers must handle null, for example by keeping the view's current
     * typeface. The context is used only to reach the app's resources.
     */
    fun getTypeFace(context: Context, fontType: FontType): Typeface? {
        // The when is an expression over an enum with no else branch, so the build fails if a new
        // FontType constant is added without a matching line here.
        return when (fontType) {
            FontType.RAWY_REGULAR -> ResourcesCompat.getFont(context, R.font.rawy_regular)
            FontType.RAWY_THIN -> ResourcesCompat.getFont(context, R.font.rawy_thin)
            FontType.AL_MAJD -> ResourcesCompat.getFont(context, R.font.al_majd)
            FontType.THAMEEN_LIGHT -> ResourcesCompat.getFont(context, R.font.thameen_light)
            FontType.DIMA -> ResourcesCompat.getFont(context, R.font.dima)
            FontType.HAMADA_LIGHT -> ResourcesCompat.getFont(context, R.font.hamada_light)
            // Constant and resource names do not always match (AIR_STRIPE loads air_strip), so
            // trace a font by its resource id rather than by the constant's spelling.
            FontType.AIR_STRIPE -> ResourcesCompat.getFont(context, R.font.air_strip)
            FontType.BARDIA -> ResourcesCompat.getFont(context, R.font.bardia)
            FontType.LAMAR -> ResourcesCompat.getFont(context, R.font.lamar)
            // Both TOYOR_AL_JANAH constants load files spelled toyor_aljanah, without the middle
            // underscore.
            FontType.TOYOR_AL_JANAH_REGULAR -> ResourcesCompat.getFont(context, R.font.toyor_aljanah_regular)
            FontType.TOYOR_AL_JANAH_BOLD -> ResourcesCompat.getFont(context, R.font.toyor_aljanah_bold)
            FontType.GHAYATY_BOLD -> ResourcesCompat.getFont(context, R.font.ghayaty_bold)
            FontType.GHAYATY_REGULAR -> ResourcesCompat.getFont(context, R.font.ghayaty_regular)
            FontType.GHAYATY_THIN -> ResourcesCompat.getFont(context, R.font.ghayaty_thin)
            FontType.AQSA_BOLD -> ResourcesCompat.getFont(context, R.font.aqsa_bold)
            FontType.AQSA_ITALIC -> ResourcesCompat.getFont(context, R.font.aqsa_italic)
            FontType.HELAL -> ResourcesCompat.getFont(context, R.font.helal)
            FontType.AL_HADARI_BOLD -> ResourcesCompat.getFont(context, R.font.al_hadari_bold)
            FontType.TYPO -> ResourcesCompat.getFont(context, R.font.typo)
            FontType.EDILBI -> ResourcesCompat.getFont(context, R.font.edilbi)
            FontType.LAMSAT -> ResourcesCompat.getFont(context, R.font.lamsat)
            FontType.KHAYAL -> ResourcesCompat.getFont(context, R.font.khayal)
            FontType.BEBO_THIN -> ResourcesCompat.getFont(context, R.font.bebo_thin)
            FontType.BEBO_BOLD -> ResourcesCompat.getFont(context, R.font.bebo_bold)
            FontType.HEKAYA_LIGHT -> ResourcesCompat.getFont(context, R.font.hekaya_light)
            // MOHARRAM has no weight in its name but loads the bold file.
            FontType.MOHARRAM -> ResourcesCompat.getFont(context, R.font.moharram_bold)
            FontType.FORSHA_REGULAR -> ResourcesCompat.getFont(context, R.font.forsha_regular)
            FontType.FORSHA_SCRIBBLE -> ResourcesCompat.getFont(context, R.font.forsha_scribble)
            FontType.TAWEEL_REGULAR -> ResourcesCompat.getFont(context, R.font.taweel_regular)
            FontType.UNIQUE_LIGHT -> ResourcesCompat.getFont(context, R.font.unique_light)
            FontType.LABEB -> ResourcesCompat.getFont(context, R.font.labeb)
            // AL_HARF_BOLD loads alharf_bold, again without the underscore.
            FontType.AL_HARF_BOLD -> ResourcesCompat.getFont(context, R.font.alharf_bold)
            FontType.JORY_REGULAR -> ResourcesCompat.getFont(context, R.font.jory_regular)
            FontType.JORY_LIGHT -> ResourcesCompat.getFont(context, R.font.jory_light)
            FontType.WAHAJ_THIN -> ResourcesCompat.getFont(context, R.font.wahaj_thin)
            FontType.ARABIC_MODERN_LIGHT -> ResourcesCompat.getFont(context, R.font.arabic_modern_light)
            FontType.ARABIC_MODERN_BOLD -> ResourcesCompat.getFont(context, R.font.arabic_modern_bold)
            FontType.ELHAM -> ResourcesCompat.getFont(context, R.font.elham)
            FontType.ASSAF -> ResourcesCompat.getFont(context, R.font.assaf)
            // The three SAHABA constants load files spelled sahabah, and the bold one is also
            // spelled SAHABAH in the enum, so look up all three spellings when renaming.
            FontType.SAHABA_REGULAR -> ResourcesCompat.getFont(context, R.font.sahabah_regular)
            FontType.SAHABA_LIGHT -> ResourcesCompat.getFont(context, R.font.sahabah_light)
            FontType.SAHABAH_BOLD -> ResourcesCompat.getFont(context, R.font.sahabah_bold)
            FontType.JAZEEL_BOLD -> ResourcesCompat.getFont(context, R.font.jazeel_bold)
            FontType.ANAMIL_REGULAR -> ResourcesCompat.getFont(context, R.font.anamil_regular)
            FontType.ANAMIL_BOLD -> ResourcesCompat.getFont(context, R.font.anamil_bold)
            FontType.LAVA -> ResourcesCompat.getFont(context, R.font.lava)
            FontType.LINA -> ResourcesCompat.getFont(context, R.font.lina)
            FontType.KHARABEESH -> ResourcesCompat.getFont(context, R.font.kharabeesh)
        }
    }
}
