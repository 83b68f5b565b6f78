/*
 * Keeps a saveable call-screen host in step with composition, chooses a portrait or landscape
 * participant renderer, and builds android.resource URIs. rememberCallState writes the spec and
 * layout direction onto the host on every recomposition, before the layout effect is keyed on
 * them. showCallContent passes the current flow values and the caller's slots unchanged to
 * whichever renderer the orientation selects.
 */
package app.call.ui

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider as UiState
import app.ui.compose.ParticipantItem
import logging.LogLevel
import logging.LogConfig as Logger

@Composable
fun rememberCallState(): CallScreenHost {
    // A new spec is created on each recomposition. Only the host itself survives recreation
    // through its Saver, and it starts active the first time it is created.
    val spec = CallScreenSpec()
    val state = rememberSaveable(saver = CallScreenHost.Saver) { CallScreenHost(true) }
    state.spec = spec
    state.layoutDirection = LocalLayoutDirection.current
    // When the host is inactive the effect leaves composition, which cancels any update still
    // running.
    if (state.isActive) {
        // Re-run the layout whenever any of its inputs change
        LaunchedEffect(
            state.contentSize(),
            state.contentAlignment,
            state.contentScale,
            state.layoutDirection,
            state.currentLayout() == null
        ) {
            state.updateLayout()
        }
    }
    return state
}

@Composable
fun showCallContent(call: CallState, participant: ParticipantItem, modifier: Modifier, enabled: Boolean = true, uiState: UiState, headerSlot: @Composable (Modifier, CallState, ListEntry, UiState) -> Unit,  bodySlot: @Composable (CallState) -> Unit) {
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // A null participants value gives the renderer a null entry.
    val participants = call.details.participants.collectAsState()
    val list = call.details.list.collectAsState()

    if (isPortrait) {
        renderCallParticipants(modifier, call, participant, list.value, participants.value?.entry, enabled, uiState, headerSlot, bodySlot)
    } else {
        renderCallParticipantsLandscape(modifier, call, participant, list.value, participants.value?.entry, enabled, uiState, headerSlot, bodySlot)
    }
}

 fun buildResourceUri(resourceId: Int?, context: Context): Uri? {
    return try {
        val uriString = "android.resource://${context.packageName}/${resourceId}"
        Uri.parse(uriString)
    } catch (e: Exception) {
        // Any failure while building the URI is logged at error level under this tag when that
        // level is enabled, and the caller receives null.
        if (Logger.validator.isLoggable(LogLevel.ERROR, "SafeCall")) { Logger.logger.log(LogLevel.ERROR, "SafeCall", "Exception occurred: ${e.message}", e) }
        null
    }
}
