package I1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import composecall.callComposable

/** Compose's popup composable under its obfuscated holder, called with an explicit composer. */
object s_2 {
    /**
     * Shows [content] in a popup aligned by [alignment] at [offset] (a packed IntOffset);
     * [onDismissRequest] runs when the popup is dismissed. [defaults] is the compiled call's mask
     * of defaulted arguments, which are all given here.
     */
    @JvmStatic
    fun b(
        alignment: Alignment,
        offset: Long,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
    }
}
