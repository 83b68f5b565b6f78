/*
 * Stands in for the bundled Compose unit types under their renamed package: the served Compose
 * density and layout direction, and the boxing of a layout's integer size.
 */
package app.graphics.unit

import androidx.compose.ui.unit.IntSize

/** Converts between dp, sp and pixels: the served Compose density. */
typealias Density = androidx.compose.ui.unit.Density

/** Left-to-right or right-to-left: the served Compose layout direction. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** The integer size [size] as a stored value (the decompiled code boxes it under this name). */
fun ColorFromLong(size: IntSize): Any = size

/** [dp] in pixels at this density, in the call form the decompiled code makes. */
fun Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()
