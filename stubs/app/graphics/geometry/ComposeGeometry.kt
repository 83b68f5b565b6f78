/*
 * Stands in for the bundled Compose geometry's Offset and Size under their renamed package: an
 * offset is the served Compose Offset (its packed x and y readers are in app/graphics/ComposeDrawing.kt),
 * and the packed size readers hand on to the served Size.
 */
package app.graphics.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** A point, two floats packed in one long: the served Compose offset. */
typealias OffsetOps = Offset

/** Reads the width and height of a size packed in one long, as the served Compose size does. */
object SizeOps {
    fun width(packed: Long): Float = Size(packed).width

    fun height(packed: Long): Float = Size(packed).height
}
