/*
 * Describes a two-button prompt and shows it as a Material 3 AlertDialog whose visibility lives in
 * an ExpandState the caller owns. The composable sets the state visible when it enters composition
 * and draws nothing while it is false. Each button, and a dismissal from outside, first sets it
 * false and then runs the matching callback. onClose runs only on dismissal, never on a button
 * press.
 */
package app.ui.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ui.StringResource

/**
 * A prompt with an icon, a title, a description and two buttons, such as the home screen's
 * "turn GPS on" prompt: [negativeAction] and [positiveAction] run on the buttons, [onClose] when
 * the prompt is closed from outside.
 */
data class ActionButtonConfig(
    @DrawableRes val icon: Int,
    val title: StringResource,
    val description: StringResource,
    @StringRes val negativeText: Int,
    @StringRes val positiveText: Int,
    val iconWidth: Dp,
    val iconHeight: Dp,
    val negativeAction: () -> Any?,
    val positiveAction: () -> Any?,
    val onClose: (() -> Unit)?
)

/**
 * Shows [config]'s prompt while [state] is visible. It becomes visible each time the caller starts
 * showing it, and hides when a button is pressed or it is closed.
 */
@Composable
fun showActionButtonDialog(state: ExpandState, config: ActionButtonConfig) {
    /**
     * Keyed on Unit, this runs once per entry into composition. A prompt hidden by a button
     * therefore stays hidden on recomposition, but it shows again if the caller removes it and
     * adds it back.
     */
    LaunchedEffect(Unit) { state.visible.value = true }
    /**
     * On the first frame the effect has not run yet, so with a fresh ExpandState nothing is drawn
     * until the next recomposition.
     */
    if (!state.visible.value) return
    AlertDialog(
        onDismissRequest = {
            state.visible.value = false
            config.onClose?.invoke()
        },
        icon = {
            Icon(
                painterResource(config.icon),
                contentDescription = null,
                modifier = Modifier.size(config.iconWidth, config.iconHeight)
            )
        },
        title = { Text(stringResource(config.title.id)) },
        text = { Text(stringResource(config.description.id)) },
        confirmButton = {
            OutlinedButton(onClick = {
                state.visible.value = false
                config.positiveAction()
            }) { Text(stringResource(config.positiveText)) }
        },
        dismissButton = {
            OutlinedButton(onClick = {
                state.visible.value = false
                config.negativeAction()
            }) { Text(stringResource(config.negativeText)) }
        }
    )
}
