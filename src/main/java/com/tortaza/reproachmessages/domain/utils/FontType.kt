/*
 * Lists the selectable fonts, each pairing a numeric code with a display name. setFontType takes
 * an entry while getFontType returns an Int, and get maps such an Int back to an entry. The code
 * therefore acts as the stored key.
 */
package com.tortaza.reproachmessages.domain.utils

/**
 * type runs from 1 to 48 in declaration order, with no gaps or repeats. Changing an existing code
 * would make an Int stored earlier resolve to a different font. fontName is display text only and
 * plays no part in lookup.
 */
enum class FontType(val type: Int, val fontName: String) {
    AIR_STRIPE(1, "أبجد هوز (اير سترايب)"),
    AL_HADARI_BOLD(2, "أبجد هوز (الحضري سميك)"),
    AL_MAJD(3, "أبجد هوز (المجد)"),
    AL_HARF_BOLD(4, "أبجد هوز (الحرف سميك)"),
    ANAMIL_BOLD(5, "أبجد هوز (أنامل سميك)"),
    ANAMIL_REGULAR(6, "أبجد هوز (أنامل)"),
    AQSA_BOLD(7, "أبجد هوز (الأقصى سميك)"),
    AQSA_ITALIC(8, "أبجد هوز (الأقصى مائل)"),
    ARABIC_MODERN_BOLD(9, "أبجد هوز (عربي مودرن سميك)"),
    ARABIC_MODERN_LIGHT(10, "أبجد هوز (عربي مودرن رفيع)"),
    ASSAF(11, "أبجد هوز (عساف)"),
    BARDIA(12, "أبجد هوز (بردية)"),
    BEBO_BOLD(13, "أبجد هوز (بيبو سميك)"),
    BEBO_THIN(14, "أبجد هوز (بيبو رفيع)"),
    DIMA(15, "أبجد هوز (ديما)"),
    EDILBI(16, "أبجد هوز (إدلبي)"),
    ELHAM(17, "أبجد هوز (إلهام)"),
    FORSHA_REGULAR(18, "أبجد هوز (فرشة)"),
    FORSHA_SCRIBBLE(19, "أبجد هوز (فرشة خربشة)"),
    GHAYATY_BOLD(20, "أبجد هوز (غايتي سميك)"),
    GHAYATY_REGULAR(21, "أبجد هوز (غايتي)"),
    GHAYATY_THIN(22, "أبجد هوز (غايتي رفيع)"),
    HAMADA_LIGHT(23, "أبجد هوز (حمادة)"),
    HEKAYA_LIGHT(24, "أبجد هوز (حكاية)"),
    HELAL(25, "أبجد هوز (هلال)"),
    JAZEEL_BOLD(26, "أبجد هوز (جزيل سميك)"),
    JORY_LIGHT(27, "أبجد هوز (جوري خفيف)"),
    JORY_REGULAR(28, "أبجد هوز (جوري)"),
    KHARABEESH(29, "أبجد هوز (خرابيش)"),
    KHAYAL(30, "أبجد هوز (خيال)"),
    LABEB(31, "أبجد هوز (لبيب)"),
    LAMAR(32, "أبجد هوز (لمار)"),
    LAMSAT(33, "أبجد هوز (لمسات)"),
    LAVA(34, "أبجد هوز (لافا)"),
    LINA(35, "أبجد هوز (لينا)"),
    MOHARRAM(36, "أبجد هوز (محرم سميك)"),
    RAWY_REGULAR(37, "أبجد هوز (راوي)"),
    RAWY_THIN(38, "أبجد هوز (راوي رفيع)"),
    SAHABAH_BOLD(39, "أبجد هوز (سحابة سميك)"),
    SAHABA_LIGHT(40, "أبجد هوز (سحابة خفيف)"),
    SAHABA_REGULAR(41, "أبجد هوز (سحابة)"),
    TAWEEL_REGULAR(42, "أبجد هوز (طويل)"),
    THAMEEN_LIGHT(43, "أبجد هوز (ثمين)"),
    TOYOR_AL_JANAH_BOLD(44, "أبجد هوز (طيور الجنة سميك)"),
    TOYOR_AL_JANAH_REGULAR(45, "أبجد هوز (طيور الجنة)"),
    TYPO(46, "أبجد هوز (تايبو)"),
    UNIQUE_LIGHT(47, "أبجد هوز (فريد خفيف)"),
    WAHAJ_THIN(48, "أبجد هوز (وهج رفيع)");

    companion object {
        /**
         * Scans entries in order for the first matching type. Any code outside 1..48, such as 0 or
         * -1, returns Constants.DEFAULT_FONT. For example, get(41) and get(99) both give
         * SAHABA_REGULAR.
         */
        fun get(type: Int): FontType {
            return entries.firstOrNull { it.type == type }
                ?: Constants.DEFAULT_FONT
        }
    }

}
