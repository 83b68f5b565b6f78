package app.call.member

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The participants of a call as its screens lay them out: [localParticipant] is this device's
 * user (null until it has joined) and [remoteParticipants] everyone else in the call.
 */
class CallParticipantsState {
    val localParticipant: MutableStateFlow<ListEntry?> = MutableStateFlow(null)
    val remoteParticipants: MutableStateFlow<List<ListEntry>> = MutableStateFlow(emptyList())
}
