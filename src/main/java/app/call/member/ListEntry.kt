package app.call.member

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A participant of a call as the call screens list it; [id] is the participant's session id and
 * [selectedFlow] whether the participant is the selected one.
 */
data class ListEntry(val id: String, val selectedFlow: StateFlow<Boolean> = MutableStateFlow(false))
