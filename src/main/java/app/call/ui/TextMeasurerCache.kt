/*
 * Records the layout direction, text style, density and font resolver that a text measurer was
 * made with, and keeps the latest such record in one shared static field.
 */
package app.call.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The inputs a text measurer was built for. `getCache` hands back a cache whose inputs match
 * instead of building a new one.
 */
class TextMeasurerCache(
    val layoutDirection: LayoutDirection,
    val contextTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        /** The cache built last, shared by all callers. */
        @Volatile
        @JvmStatic
        var latestSync: TextMeasurerCache? = null
    }
}
