package app.call.member

/**
 * A participant of a call as the call screens list it; [id] is the participant's session id.
 */
data class ListEntry(val id: String)
