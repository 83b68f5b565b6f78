package e6

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Stands in for Compose foundation's isSystemInDarkTheme under its obfuscated holder, for
 * decompiled callers that pass the Composer themselves: [b] tells whether the system is dark.
 */
object M4_2 {
    @JvmStatic
    fun b(composer: Composer): Boolean = callComposable(composer, 0) { isSystemInDarkTheme() }
}
