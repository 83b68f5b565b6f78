package Q0

import androidx.compose.ui.graphics.Color

/** [color] with [alpha] (Color.copy), under the shrunk name the decompiled lambdas call on Color. */
fun Color.Companion.b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
