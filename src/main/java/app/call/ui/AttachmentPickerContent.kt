/*
 * Draws the message composer's attachment picker: a toggle button, a row of picker tabs, and a
 * full-screen sheet whose backdrop dismisses it. The sheet keeps the selected tab index in
 * remembered state. Its own tab row and the picker content both read that state, so a tap on a tab
 * switches the content below. The object at the end offers the same three pieces as static
 * functions that take an explicit Composer. Each one hands its arguments to the composable through
 * callComposable.
 */
package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.chat.ui2.StateResetLambda
import app.eventhandling.MultiActionLambda
import app.ui.attachment.PickerPanelLambda
import app.ui.attachment.PickerSheetLambda
import chat.composer.AttachmentPicker
import composecall.callComposable
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Channel

/**
 * The composer's attachment picker parts: the button that opens and closes the picker, the row
 * of the picker's tabs, and the picker sheet itself. [AttachmentPickerContent] holds them in the
 * compiled form that their restart lambdas call.
 */

/**
 * The attachment button beside the message field: a plus while the picker is closed, a cross while
 * it is [shown]; a tap runs [onClick], which toggles it.
 */
@Composable
fun AttachmentPickerToggle(shown: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // With no content description the icon is treated as decorative, so only the plus or cross
        // shape tells the picker's state.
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
        // A tab is enabled only when both the row flag and the picker's own answer for the channel
        // allow it, so with enabled false every tab is disabled whatever the pickers say.
        pickers.forEachIndexed { index, picker ->
            val pickerEnabled = enabled && picker.isEnabled(channel)
            // The index handed back is the position in pickers, the same number that selected is
            // compared against.
            IconButton(onClick = { onSelect(picker, index) }, enabled = pickerEnabled) {
                // The picker draws its own tab icon on the current composer, told whether it is
                // the focused tab and whether it is enabled.
                picker.update(index == selected, pickerEnabled, currentComposer)
            }
        }
    }
}

/**
 * The attachments picker over the screen: a tap outside it runs [onDismiss]; at the bottom, in
 * [shape], a row of the [pickers]' tab icons ([PickerPanelLambda]) and below it the selected
 * picker's content ([PickerSheetLambda]), which hands picked attachments to
 * [onAttachmentsSelected] and the pickers' actions to [onAttachmentPickerAction]. The first tab
 * shows at first; a picker starts with no attachments.
 */
@Composable
fun AttachmentsPickerSheet(
    viewModel: AttachmentsPickerViewModel,
    onAttachmentPickerAction: MultiActionLambda,
    onAttachmentsSelected: functions.Function1,
    onDismiss: () -> Unit,
    modifier: Modifier,
    pickers: List<*>,
    shape: Shape,
) {
    // Remembered, so the chosen tab survives recomposition, but it starts again at 0, the first
    // picker, whenever the sheet enters composition.
    val selected = remember { mutableIntStateOf(0) }
    // The backdrop fills the screen and takes taps without a ripple, so any tap outside the sheet
    // dismisses the picker.
    Box(Modifier.fillMaxSize().clickable(interactionSource = null, indication = null, onClick = onDismiss)) {
        // The sheet takes its own taps, so a tap on it does not dismiss the picker.
        Surface(
            modifier = modifier.align(Alignment.BottomCenter).clickable(interactionSource = null, indication = null) {},
            shape = shape,
        ) {
            Column {
                Row {
                    // Unlike the tabs in AttachmentPickerTabs, these are always enabled. A tap
                    // only changes the selected index, which recomposes the sheet with the new
                    // picker's content.
                    pickers.forEachIndexed { index, picker ->
                        IconButton(onClick = { selected.intValue = index }) {
                            // Every entry is cast to AttachmentPicker, so pickers must hold only
                            // pickers; the last argument draws each icon as enabled.
                            PickerPanelLambda(picker as AttachmentPicker, index == selected.intValue, true)
                                .invoke(currentComposer, 0)
                        }
                    }
                }
                // The content gets the selected state itself rather than its current value, so it
                // always reads the index the tabs last set. The pickers are copied into a new
                // list, and the starting attachments come from a function that returns an empty
                // list.
                PickerSheetLambda(
                    selected,
                    ArrayList(pickers),
                    viewModel,
                    functions.Function0 { emptyList<Any?>() },
                    onAttachmentsSelected,
                    onAttachmentPickerAction,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The picker parts in their compiled form (explicit Composer and changed mask). */
object AttachmentPickerContent {

    /** [AttachmentsPickerSheet] on [composer]. */
    @JvmStatic
    fun pickerContent(
        viewModel: AttachmentsPickerViewModel,
        onAttachmentPickerAction: MultiActionLambda,
        onAttachmentsSelected: functions.Function1,
        onDismiss: StateResetLambda,
        modifier: Modifier,
        pickers: List<*>,
        shape: Shape,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            // The StateResetLambda is passed straight in as the sheet's dismiss action.
            AttachmentsPickerSheet(viewModel, onAttachmentPickerAction, onAttachmentsSelected, onDismiss, modifier, pickers, shape)
        }
    }

    /** [AttachmentPickerToggle] on [composer]. */
    @JvmStatic
    fun pickerToggle(shown: Boolean, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        // The Java function's result is dropped, because the toggle takes a click that returns
        // Unit.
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
            // The list is cast without checking its elements, and onSelect receives the picker and
            // its index as untyped arguments.
            AttachmentPickerTabs(enabled, pickers as List<AttachmentPicker>, selected, channel) { picker, index -> onSelect.invoke(picker, index) }
        }
    }
}
