package content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider

/**
 * Stands in for Stream Video Compose's video renderer slot under its renamed name: draws one
 * participant of a call in a modifier, with the layout's colours.
 */
typealias ParticipantRenderer = @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit
