package app.worker

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.state.ToggleableState
import app.serialization.rememberButtonState
import dialog.style.ButtonState
import dialog.style.DialogSpec
import dialog.style.ErrorContent
import dialog.style.Scope

/*
 * Stand-ins for Stream Video's button contents (the SDK is not served), under the package the
 * merged WorkHelper calls them from. Each draws with the style's own per-state looks.
 */

/** The state a toggle goes to when clicked: On goes Off, Off and Indeterminate go On. */
private fun ToggleableState.next(): ToggleableState =
    if (this == ToggleableState.On) ToggleableState.Off else ToggleableState.On

/**
 * A text button's label: [text] in the label style of [style] for the button's state, which
 * [interactionSource] and [enabled] give.
 */
@Composable
fun TextButtonContent(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    style: DialogSpec,
    text: String,
    maxLines: Int,
    minLines: Int,
) {
    val label = when (rememberButtonState(interactionSource, enabled)) {
        ButtonState.ENABLED -> style.lifecycleAction.enabled
        ButtonState.PRESSED -> style.lifecycleAction.pressed
        ButtonState.DISABLED -> style.lifecycleAction.disabled
    }
    Text(text = text, style = label.textStyle, maxLines = maxLines, minLines = minLines)
}

/**
 * An icon button's icon: [icon] drawn with the opacity and colour filter of [appearance]. The
 * icon buttons pass [flag] as false; nothing in the tree shows what true does, so it is not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IconButtonContent(appearance: ErrorContent, icon: Painter, flag: Boolean) {
    Image(
        painter = icon,
        contentDescription = null,
        alpha = appearance.alpha,
        colorFilter = appearance.colorFilter?.colorFilter,
    )
}

/**
 * One side of an icon toggle: an icon button showing [icon] in [style]; a click reports the
 * state after [state] to [onClick].
 */
@Composable
fun ToggleIconButton(
    icon: Painter,
    style: Scope,
    state: MutableState<ToggleableState>,
    interactionSource: MutableInteractionSource,
    onClick: (ToggleableState) -> Unit,
) {
    WorkHelper.IconItem(
        icon = icon,
        style = style,
        onClick = { onClick(state.value.next()) },
        interactionSource = interactionSource,
    )
}

/**
 * One side of a text toggle: a button in [style] showing [icon], tinted as the style's icon for
 * the button's state, before [text]; a click reports the state after [state] to [onClick].
 */
@Composable
fun ToggleTextButton(
    state: MutableState<ToggleableState>,
    enabled: Boolean,
    style: DialogSpec,
    interactionSource: MutableInteractionSource,
    icon: Painter,
    text: String,
    onClick: (ToggleableState) -> Unit,
) {
    WorkHelper.ClickableItem(Modifier, { onClick(state.value.next()) }, enabled, style, interactionSource) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val iconLook = when (rememberButtonState(interactionSource, enabled)) {
                ButtonState.ENABLED -> style.cardColors.enabled
                ButtonState.PRESSED -> style.cardColors.pressed
                ButtonState.DISABLED -> style.cardColors.disabled
            }
            Icon(icon, contentDescription = null, modifier = Modifier.padding(iconLook.padding), tint = iconLook.color)
            TextButtonContent(interactionSource, enabled, style, text, 1, 1)
        }
    }
}
