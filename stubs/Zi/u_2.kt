// Stands in for a zoomable-image library's zoom state under its obfuscated name.
package Zi

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * The zoom of one zoomable content: its [scale] (1 when not zoomed) and its pan [offset], which
 * the zoom modifier (C4.e_2) applies and updates from the user's gestures.
 */
class u_2(@JvmField val maxScale: Float = 5f) {
    var scale by mutableFloatStateOf(1f)
    var offset by mutableStateOf(Offset.Zero)
}
