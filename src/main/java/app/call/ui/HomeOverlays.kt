/*
 * Provides the home route's dialogs and effects: the stored session lookup, an information dialog,
 * a nullable-state dialog host, the view model's notice dialog, a progress overlay, a one-time
 * refresh and the permission alert. Each dialog shows while its backing state holds a value and
 * disappears when that state is cleared. Closing a dialog therefore means writing null, or calling
 * an action that does.
 */
package app.call.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.prefs.AppPrefsUtil
import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel

/*
 * The dialogs and effects of the home route's content (HomeContent): the reload dialog of an
 * expired page session, the notice dialog slot, the progress overlay and the refresh on entry.
 */

/**
 * The logged-in user's stored session, read once per composition; the reload dialog writes the
 * page's cookies again from it.
 */
@Composable
fun rememberUserRole(): AuthDataPayloadResponseModel {
    val context = LocalContext.current
    // The session is read once per context: one stored later is not seen until the context changes
    // or this leaves and re-enters the composition.
    return remember(context) { AppPrefsUtil.getAuthData(context) }
}

/** An information dialog with [icon], [title] and [message]; its one button runs [onConfirm]. */
@Composable
fun InfoDialog(title: String, message: AnnotatedString, icon: Painter, onConfirm: () -> Unit) {
    // onDismissRequest does nothing, so back presses and outside taps leave the dialog open; only
    // the button runs onConfirm.
    AlertDialog(
        onDismissRequest = {},
        icon = { Icon(icon, contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.dialog_reload)) }
        }
    )
}

/** Shows [content] with the value of [state] while it holds one. */
@Composable
fun <T : Any> DialogHost(state: MutableState<T?>, content: @Composable (T) -> Unit) {
    // Reading state.value here makes this recompose when the value changes; while it is null
    // nothing is drawn.
    val value = state.value
    if (value != null) content(value)
}

/**
 * The home screen's notice dialog (for example "chat not ready"), as its view model holds it;
 * either button closes it.
 */
@Composable
fun DialogContent(viewModel: HomeViewModel) {
    val config = viewModel.dialogState.value ?: return
    // Both buttons and outside dismissal run this, and writing null makes the early return above
    // hide the dialog on the next recomposition.
    val close = { viewModel.dialogState.value = null }
    AlertDialog(
        onDismissRequest = close,
        icon = { Icon(painterResource(config.icon), contentDescription = null) },
        title = { Text(stringResource(config.title.id)) },
        text = { Text(stringResource(config.message.id)) },
        confirmButton = { TextButton(onClick = close) { Text(stringResource(config.confirmText)) } },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(config.dismissText)) } }
    )
}

/** The progress overlay, shown while [state] is true. */
@Composable
fun LoadingOverlay(state: State<Boolean>) {
    // This one-argument overload draws the no-argument LoadingOverlay from the home dialogs while
    // the state is true.
    if (state.value) LoadingOverlay()
}

/** Runs [onRefresh] once when the home content enters the composition. */
@Composable
fun RefreshEffect(onRefresh: () -> Unit) {
    // The Unit key never changes, so onRefresh runs once per entry into the composition and runs
    // again only after this leaves and re-enters.
    LaunchedEffect(Unit) { onRefresh() }
}

/**
 * The permission alert that the home screen has put up in [state] (a permission the page needed
 * was refused): its title and text, "Nanti" for its dismiss action and "Izinkan" for its confirm
 * action (the app's settings); closing it from outside runs its dismiss request.
 */
@Composable
fun PermissionAlertHost(state: app.presentation.compose.DialogState) {
    val config = state.current.value ?: return
    // The buttons only invoke the config's actions, each skipped when null; the alert stays until
    // something clears state.current.
    AlertDialog(
        onDismissRequest = { config.onDismissRequest?.invoke() },
        title = { Text(stringResource(config.title)) },
        text = { Text(stringResource(config.text)) },
        confirmButton = { TextButton(onClick = { config.confirmAction?.invoke() }) { Text(stringResource(R.string.allow)) } },
        dismissButton = { TextButton(onClick = { config.dismissAction?.invoke() }) { Text(stringResource(R.string.later)) } }
    )
}
