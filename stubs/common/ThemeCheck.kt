package common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import composecall.callComposable

/** Stands in for Compose foundation's system dark-theme check in its compiled form. */
object ThemeCheck {
    /** Whether the system is in its dark theme, read on [composer]. */
    @JvmStatic
    fun isDark(composer: Composer): Boolean = callComposable(composer, 0) { isSystemInDarkTheme() }
}
