/*
 * Forwards to the composables, passing 0 instead of the changed mask.
 */
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import composecall.callComposable

/** Compiled-form entry points (explicit Composer and changed mask) of this package's composables. */
object UiHelpers {
    /** The back bar with [headerIcon] ([BackNavigationBar]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun BackNavigationBar(headerIcon: Painter, onBackPressed: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) { BackNavigationBar(headerIcon, onBackPressed) }
    }

    /** [value] held inside [minimumValue]..[maximumValue] (coerceIn). */
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
