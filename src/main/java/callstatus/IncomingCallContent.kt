package callstatus

/**
 * The status that a member list shows for the members of a call that rings this user.
 */
object IncomingCallContent
