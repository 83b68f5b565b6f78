package app.call.member

/*
 * The two member states that a call's member flow passes on (ChannelFlowSource's branch 7);
 * nothing in the tree shows more of them than their kind.
 */

/** A member's state as the call's primary member. */
class PrimaryMemberState

/** A member's state as a secondary member of the call. */
class SecondaryMemberState
