package app.call.member

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A participant of a call as the call screens list it; [id] is the participant's session id,
 * [selectedFlow] whether the participant is the selected one and [userName] the name its label
 * shows.
 */
data class ListEntry(
    val id: String,
    val selectedFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val userName: StateFlow<String> = MutableStateFlow(""),
    /** How prominent the participant is (its audio level); lists put higher scores first. */
    @JvmField val score: StateFlow<Float> = MutableStateFlow(0f),
    /** Whether the participant is speaking now. */
    val speaking: StateFlow<Boolean> = MutableStateFlow(false),
    /** Whether the participant is this device's user. */
    val isLocal: Boolean = false,
    /** The user behind the session; the session id when none is known. */
    val userId: String = id,
    /** Whether the user has a hand raised. */
    val isRaisingHand: Boolean = false,
) {
    /** Whether the participant is the active one (speaking now), as a screen-share layout marks it. */
    val isActive: StateFlow<Boolean> get() = speaking

    /** The participant's name as a label titles it now. */
    val title: String get() = userName.value
}
