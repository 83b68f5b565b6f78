package ui.graphics

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.graphics.Shape

/*
 * Compose graphics types under the renamed names the merged switch lambda
 * (app.sql.stack.SwitchLambda) draws with.
 */

/** Compose's Brush. */
typealias Brush = androidx.compose.ui.graphics.Brush

/** Compose's outline of any path. */
typealias GenericOutline = androidx.compose.ui.graphics.Outline.Generic

/** A platform path with the [matrix] it is moved by (made on first use). */
class AndroidPath(val internalPath: Path = Path()) {
    var matrix: Matrix? = null
}

/** A graphics layer's scope, as the selection's clip sets it: its [Shape] and clip switch. */
class GraphicsLayerScope(private val scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
    fun setShape(shape: Shape) {
        scope.shape = shape
    }

    fun setClip(clip: Boolean) {
        scope.clip = clip
    }
}
