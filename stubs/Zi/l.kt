// A plain stand-in, under its obfuscated name, for a zoomable-image library's zoom reset coroutine.
package Zi

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Takes [state] back to no zoom: scale 1 and no pan. */
@Suppress("UNUSED_PARAMETER")
fun l(state: u_2, view: View, value: MutableState<*>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    state.scale = 1f
    state.offset = Offset.Zero
}
