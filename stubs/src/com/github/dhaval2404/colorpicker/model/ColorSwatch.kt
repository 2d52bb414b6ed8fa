// Replacement for the dhaval2404 colour picker's models (the library is not served here).
package com.github.dhaval2404.colorpicker.model

enum class ColorShape { CIRCLE }

/** A set of colours to offer, as "#RRGGBB" strings. */
enum class ColorSwatch(vararg val colors: String) {
    _500(
        "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4",
        "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
        "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B"
    )
}
