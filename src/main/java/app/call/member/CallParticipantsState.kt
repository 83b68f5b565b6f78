package app.call.member

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The participants of a call as its screens lay them out: [localParticipant] is this device's
 * user (null until it has joined) and [remoteParticipants] everyone else in the call;
 * [screenSharingSession] is the screen share running, if any; [raisedHands] holds the user ids
 * of those with a hand raised.
 */
class CallParticipantsState {
    val localParticipant: MutableStateFlow<ListEntry?> = MutableStateFlow(null)
    val remoteParticipants: MutableStateFlow<List<ListEntry>> = MutableStateFlow(emptyList())
    val screenSharingSession: MutableStateFlow<ScreenSharingSession?> = MutableStateFlow(null)
    val raisedHands: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** [screenSharingSession], under the name the screen-share layout reads it by. */
    val screenShare: StateFlow<ScreenSharingSession?> get() = screenSharingSession
}
