// A plain stand-in, under its obfuscated name, for a zoomable-image library's tap gesture block.
package Zi

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input block of the zoom modifier: a tap hands its position to the tap callback that
 * [onTap] holds (when there is one); a double tap that starts a quick zoom is left to the quick
 * zoom gestures, which read [quickZoom].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun k(state: u_2, quickZoom: MutableState<*>, onTap: State<*>, completion: Any?): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { position -> (onTap.value as? (Offset) -> Unit)?.invoke(position) })
}
