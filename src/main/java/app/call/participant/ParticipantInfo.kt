package app.call.participant

import kotlinx.coroutines.flow.StateFlow

/** A call participant as its tile shows it: its [sessionId] and [displayName]. */
class ParticipantInfo(val sessionId: String, val displayName: StateFlow<String>)
