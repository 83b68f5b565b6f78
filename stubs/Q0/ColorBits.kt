package Q0

import androidx.compose.ui.graphics.Color

/** The packed bits of a colour (Color.value) under the shrunk name the decompiled code reads. */
val Color.a: Long get() = value.toLong()
