/*
 * Connects selection gestures to a text field. Raw gesture events go through channelSend into a
 * channel that callState drains. selectionHandler checks a requested range against the original
 * text and writes it as the new selection.
 */
package app.ui.touch

import ui.textfield.HandleState
import textinput.TextFieldState
import selection.FieldSelectionManager as TextFieldSelectionManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.core2.NotificationContext
import app.render.ActionLambda
import app.sql.stack.SwitchLambda
import kotlinx.coroutines.channels.Channel

internal fun Modifier.selectionModifier(
	drag: () -> Unit,
	action: ActionLambda,
	enabled: Boolean,
	context: NotificationContext,
	switch: SwitchLambda,
): Modifier = composed {
	val currentDrag = rememberUpdatedState(drag)
	val currentAction = rememberUpdatedState(action)
	val channel = remember { Channel<Any>(Channel.UNLIMITED) }
	// Keyed on Unit so the consumer starts once; drag and action are read through State, so newer
	// values still apply.
	LaunchedEffect(Unit) {
		callState(channel, context, currentDrag, switch, currentAction)
	}
	// Keyed on enabled, so changing it restarts the pointer block; when it is disabled,
	// channelSend sends nothing.
	pointerInput(enabled) { channelSend(enabled, channel) }
}

/**
 * Applies a selection request; returns whether the value was changed.
 */
internal fun selectionHandler(
	offsetMapping: OffsetMapping,
	enabled: Boolean,
	value: TextFieldValue,
	manager: TextFieldSelectionManager,
	state: TextFieldState,
): (Int, Int, Boolean) -> Boolean = { selectionStart, selectionEnd, relativeToOriginalText ->
	// Indices given for the transformed text are mapped back to the original text.
	val start = if (relativeToOriginalText) selectionStart else offsetMapping.transformedToOriginal(selectionStart)
	val end = if (relativeToOriginalText) selectionEnd else offsetMapping.transformedToOriginal(selectionEnd)
	var changed = false
	if (enabled && (start != value.selection.start || end != value.selection.end)) {
		// Both ends must fall within 0..length of the original text. For example, with length 5,
		// range (2, 5) is applied, but (2, 6) only hides the toolbar and handles and returns
		// false.
		if (minOf(start, end) >= 0 && maxOf(start, end) <= value.annotatedString.text.length) {
			// A non-empty range given in transformed indices enters selection mode. A collapsed
			// range, or one in original indices, hides the toolbar and handles instead.
			if (!relativeToOriginalText && start != end) {
				manager.enterSelectionMode(true)
			} else {
				manager.setShowFloatingToolbar(false)
				manager.setHandleState(HandleState.None)
			}
			state.onValueChange(TextFieldValue(value.annotatedString, TextRange(start, end)))
			changed = true
		} else {
			manager.setShowFloatingToolbar(false)
			manager.setHandleState(HandleState.None)
		}
	}
	changed
}
