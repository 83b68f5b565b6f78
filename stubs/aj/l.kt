// A plain stand-in, under its obfuscated name, for a zoomable-image library's double-tap modifier.
package aj

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The double-tap gestures of the zoom modifier while [enabled]: a double tap outside a pinch or
 * pan of [state] reports the quick-zoom start ([onQuickZoomStarted]) and hands the tapped position
 * to [onDoubleTap], which zooms in or back out. [onReset] (the zoom state's reset) is the
 * library's own reset path, which nothing in this stand-in needs.
 */
class l(
    onQuickZoomStarted: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onReset: () -> Any?,
    enabled: Boolean,
    state: TransformableState,
    onDoubleTap: (Offset) -> Unit,
) : Modifier by Modifier.pointerInput(enabled, state, {
    if (enabled) {
        detectTapGestures(onDoubleTap = { position ->
            if (!state.isTransformInProgress) {
                onQuickZoomStarted()
                onDoubleTap(position)
            }
        })
    }
})
