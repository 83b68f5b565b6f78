package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Stands in for Compose UI's pointerInput modifier in compiled form, under the renamed name MicOffIcons calls. */
object PointerInputs {
    /** [modifier] with [handler] reading its pointer input, restarted when [key] changes. */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}
