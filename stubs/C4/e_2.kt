// Stands in for a zoomable-image library's zoom modifier factory under its obfuscated name.
package C4

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The factory that `composed` runs for a zoomable modifier over [state]: while [enabled], pinch
 * and pan gestures change the state's scale (kept between 1 and its maxScale) and offset, and the
 * content is drawn scaled and moved by them. [kind] is the compiled lambda's case; 1, the zoom
 * modifier, is the one its callers make.
 */
@Suppress("UNUSED_PARAMETER")
fun e_2(state: Zi.u_2, enabled: Boolean, kind: Int): @Composable Modifier.() -> Modifier = {
    val gestures = if (enabled) {
        Modifier.pointerInput(state) {
            detectTransformGestures { _, pan, zoom, _ ->
                state.scale = (state.scale * zoom).coerceIn(1f, state.maxScale)
                state.offset = if (state.scale == 1f) androidx.compose.ui.geometry.Offset.Zero else state.offset + pan
            }
        }
    } else {
        Modifier
    }
    this.then(gestures).graphicsLayer {
        scaleX = state.scale
        scaleY = state.scale
        translationX = state.offset.x
        translationY = state.offset.y
    }
}
