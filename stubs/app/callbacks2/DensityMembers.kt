package app.callbacks2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Stands in for the bundled Compose unit's dp-to-pixel call in its decompiled form: [dp] in pixels. */
fun Density.toPx(dp: Int): Float = dp.dp.toPx()
