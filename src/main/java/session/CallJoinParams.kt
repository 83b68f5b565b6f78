package session

/**
 * The options a call is joined with ([app.calls.CallJoinAction]): whether the call is created on
 * the service when it doesn't exist yet. The tree sets nothing else on a join.
 */
class CallJoinParams(val create: Boolean = false)
