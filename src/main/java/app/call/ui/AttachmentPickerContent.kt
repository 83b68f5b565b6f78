package app.call.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import chat.composer.AttachmentPicker
import composecall.callComposable
import io.getstream.chat.android.models.Channel

/**
 * The composer's attachment picker parts: the button that opens and closes the picker, and the row
 * of the picker's tabs. [AttachmentPickerContent] holds them in the compiled form that their
 * restart lambdas call.
 */

/**
 * The attachment button beside the message field: a plus while the picker is closed, a cross while
 * it is [shown]; a tap runs [onClick], which toggles it.
 */
@Composable
fun AttachmentPickerToggle(shown: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(if (shown) Icons.Filled.Close else Icons.Filled.Add, contentDescription = null)
    }
}

/**
 * The picker's tabs, one per [pickers] entry, each drawn by its picker as focused when it is the
 * [selected] one and as enabled when the row is [enabled] and the picker allows [channel]. A tap
 * on an enabled tab hands the picker and its index to [onSelect].
 */
@Composable
fun AttachmentPickerTabs(
    enabled: Boolean,
    pickers: List<AttachmentPicker>,
    selected: Int,
    channel: Channel,
    onSelect: (AttachmentPicker, Int) -> Unit,
) {
    Row {
        pickers.forEachIndexed { index, picker ->
            val pickerEnabled = enabled && picker.isEnabled(channel)
            IconButton(onClick = { onSelect(picker, index) }, enabled = pickerEnabled) {
                picker.update(index == selected, pickerEnabled, currentComposer)
            }
        }
    }
}

/** The picker parts in their compiled form (explicit Composer and changed mask). */
object AttachmentPickerContent {

    /** [AttachmentPickerToggle] on [composer]. */
    @JvmStatic
    fun pickerToggle(shown: Boolean, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer, 0) { AttachmentPickerToggle(shown) { onClick.invoke() } }
    }

    /**
     * [AttachmentPickerTabs] on [composer]; [onSelect] gets the picker and its index. The tabs
     * leave [onDismiss] to the picker itself.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun attachmentsItems(
        enabled: Boolean,
        pickers: java.util.ArrayList<*>,
        selected: Int,
        channel: Channel,
        onSelect: kotlin.jvm.functions.Function2<Any?, Any?, *>,
        onDismiss: kotlin.jvm.functions.Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            AttachmentPickerTabs(enabled, pickers as List<AttachmentPicker>, selected, channel) { picker, index -> onSelect.invoke(picker, index) }
        }
    }
}
