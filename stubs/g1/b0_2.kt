package g1

import androidx.compose.ui.unit.Density

/** Compose UI's SubcomposeMeasureScope under its obfuscated name. */
typealias b0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope

/** [px] pixels in dp (Density.toDp), as a plain dp value. */
fun Density.t0(px: Int): Float = px.toDp().value
