// Stands in for a zoomable-image library's zoom state under its obfuscated name.
package Zi

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * The zoom of one zoomable content: its [scale] (1 when not zoomed) and its pan [offset], which
 * the zoom modifier (app.ui.content.MultiContentLambda, kind 1) applies and updates from the
 * user's gestures.
 */
class u_2(@JvmField val maxScale: Float = 5f) {
    var scale by mutableFloatStateOf(1f)
    var offset by mutableStateOf(Offset.Zero)

    /** The size the content was laid out at, so a pan keeps the zoomed content over it. */
    var layoutSize by mutableStateOf(IntSize.Zero)

    /** Whether gestures may zoom the content; the zoom modifier builds its gestures only while true. */
    @JvmField
    val k_2 = mutableStateOf(true)

    /** Pinch and pan changes of the transform gestures: the scale stays within 1..[maxScale]. */
    @JvmField
    val l = TransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, maxScale)
        offset = if (scale == 1f) Offset.Zero else bounded(offset + panChange)
    }

    /** Whether the content is zoomed or moved, so the zoom modifier needs its graphics layer. */
    @JvmField
    val b: State<Boolean> = derivedStateOf { scale != 1f || offset != Offset.Zero }

    /** The current transformation that the graphics layer draws the content with. */
    @JvmField
    val a: State<f_2> = derivedStateOf { f_2(scale, offset) }

    /** Whether a pan by [pan] moves the zoomed content (a content that is not zoomed can't pan). */
    fun canConsumePanChange(pan: Offset): Boolean = scale > 1f && bounded(offset + pan) != offset

    /** [target] kept so the scaled content still covers its layout bounds. */
    private fun bounded(target: Offset): Offset {
        val maxX = layoutSize.width * (scale - 1f) / 2f
        val maxY = layoutSize.height * (scale - 1f) / 2f
        return Offset(target.x.coerceIn(-maxX, maxX), target.y.coerceIn(-maxY, maxY))
    }
}
