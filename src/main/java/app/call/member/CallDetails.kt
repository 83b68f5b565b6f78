package app.call.member

import app.ui.compose.ParticipantItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * A call's participants as its screen-share layout reads them: [list] is everyone in the call
 * (kept up to date in [scope]) and [participants] the participant the layout features beside the
 * shared screen, the dominant speaker; null while there is none.
 */
class CallDetails(state: CallParticipantsState, scope: CoroutineScope) {
    val list: StateFlow<List<ListEntry>> = state.participants.stateIn(scope, SharingStarted.Eagerly, emptyList())
    val participants: MutableStateFlow<ParticipantItem?> = MutableStateFlow(null)
}
