package W2

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.panBy

/**
 * Stands in for a bundled callback lambda under its obfuscated name: kind 11 is the zoom
 * modifier's double tap, in [scope]: a zoomed state [target] (Zi.u_2) goes back to no zoom, any
 * other is zoomed in to twice its size (at most its maxScale) about the tapped position.
 */
class f_2(@JvmField val scope: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        if (kind != 11) return
        val state = target as Zi.u_2
        (scope as CoroutineScope).launch {
            if (state.scale > 1f) {
                state.scale = 1f
                state.offset = Offset.Zero
                return@launch
            }
            val scale = 2f.coerceAtMost(state.maxScale)
            val center = Offset(state.layoutSize.width / 2f, state.layoutSize.height / 2f)
            state.scale = scale
            // The tapped point stays under the finger: the content moves by its distance from the
            // centre, grown by the added scale.
            state.l.panBy((center - position) * (scale - 1f))
        }
    }
}
