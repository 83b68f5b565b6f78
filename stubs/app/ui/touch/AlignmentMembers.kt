@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.touch

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's Alignment.align under the shrunk name that decompiled layout lambdas call, over packed
 * sizes: the packed offset of [size] inside [space].
 */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue
