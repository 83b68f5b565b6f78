package app.call.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Stands in for the bundled chat theme's colour set under the shrunk field names the poll switch
 * row reads, each a packed colour: [a] text on a surface, [c] outlines (an unchecked switch),
 * [f] the surface behind an item and [n] the accent (a checked switch).
 */
class ThemePalette(
    @JvmField val a: Long,
    @JvmField val c: Long,
    @JvmField val f: Long,
    @JvmField val n: Long,
) {
    companion object {
        /** The colours of the Material theme in force on [composer]. */
        fun current(composer: Composer): ThemePalette = callComposable(composer, 0) {
            val scheme = MaterialTheme.colorScheme
            ThemePalette(
                scheme.onSurface.value.toLong(),
                scheme.outline.value.toLong(),
                scheme.surface.value.toLong(),
                scheme.primary.value.toLong(),
            )
        }
    }
}
