// Stands in for a zoomable-image library's content transformation under its obfuscated name.
package Zi

import androidx.compose.ui.geometry.Offset

/** The [scale] and pan [offset] that a zoomed content is drawn with. */
data class f_2(val scale: Float, val offset: Offset)
