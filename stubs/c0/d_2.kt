/*
 * h, l and b forward to Compose foundation, with the Spacer run through callComposable.
 */
package c0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Plain stand-in for an obfuscated Compose foundation-layout function holder. Nothing in the
 * tree shows what [j] adds to a modifier, so it hands the modifier on unchanged.
 */
object d_2 {
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier

    /** [modifier] padded by the insets of the soft keyboard (imePadding), so content stays above it. */
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.imePadding()

    /** [modifier] padded by the system bars' insets, so a full screen's content stays clear of them. */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** Compose's Spacer of [modifier], called with an explicit [composer]. */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer) {
        callComposable(composer, 0) { androidx.compose.foundation.layout.Spacer(modifier) }
    }
}
