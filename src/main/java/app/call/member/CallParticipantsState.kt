package app.call.member

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The participants of a call as its screens lay them out: [localParticipant] is this device's
 * user (null until it has joined) and [remoteParticipants] everyone else in the call;
 * [screenSharingSession] is the screen share running, if any.
 */
class CallParticipantsState {
    val localParticipant: MutableStateFlow<ListEntry?> = MutableStateFlow(null)
    val remoteParticipants: MutableStateFlow<List<ListEntry>> = MutableStateFlow(emptyList())
    val screenSharingSession: MutableStateFlow<ScreenSharingSession?> = MutableStateFlow(null)
}
