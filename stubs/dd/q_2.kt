package dd

import androidx.compose.ui.graphics.painter.Painter

/**
 * Stands in for a bundled icon style under its obfuscated name, as the status icon lambdas read
 * it: the icon [a], its tint [b] as a packed colour value, and its width [c] in dp.
 */
class q_2(@JvmField val a: Painter, @JvmField val b: Long, @JvmField val c: Float)
