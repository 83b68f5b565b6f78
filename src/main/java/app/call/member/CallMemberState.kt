package app.call.member

/**
 * One participant's state in a call, as its video tile reads it: [sessionId] names the
 * participant's media session on the call's server, whose video track the tile draws.
 */
class CallMemberState(val sessionId: String) : VideoParticipant(sessionId)
