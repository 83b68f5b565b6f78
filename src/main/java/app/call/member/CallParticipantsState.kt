/*
 * Holds each part of a call's participant state as its own `MutableStateFlow`, which writers set
 * directly. `participants` merges the local user and the others into one list. That list is
 * recomputed whenever either source emits, with the local user always first.
 */
package app.call.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The participants of a call as its screens lay them out: [localParticipant] is this device's
 * user (null until it has joined) and [remoteParticipants] everyone else in the call;
 * [screenSharingSession] is the screen share running, if any; [raisedHands] holds the user ids
 * of those with a hand raised; [spotlightParticipant] is the one a spotlight layout features (null
 * lets it feature the first participant) and [pinnedParticipants] the session ids pinned to the
 * screen.
 */
class CallParticipantsState {
    /**
     * Null until join; `listOfNotNull` then leaves the local user out of `participants` entirely.
     */
    val localParticipant: MutableStateFlow<ListEntry?> = MutableStateFlow(null)
    val remoteParticipants: MutableStateFlow<List<ListEntry>> = MutableStateFlow(emptyList())
    val screenSharingSession: MutableStateFlow<ScreenSharingSession?> = MutableStateFlow(null)
    /**
     * Holds user ids, whereas `pinnedParticipants` holds session ids; the two lists are keyed
     * differently.
     */
    val raisedHands: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * Null here lets a spotlight layout fall back to featuring the first participant.
     */
    val spotlightParticipant: MutableStateFlow<ListEntry?> = MutableStateFlow(null)
    val pinnedParticipants: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Everyone in the call: this device's user first, then the others. */
    val participants: Flow<List<ListEntry>> =
        combine(localParticipant, remoteParticipants) { local, remote -> listOfNotNull(local) + remote }

    /** [screenSharingSession], under the name the screen-share layout reads it by. */
    val screenShare: StateFlow<ScreenSharingSession?> get() = screenSharingSession
}
