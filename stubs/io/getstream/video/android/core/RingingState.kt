package io.getstream.video.android.core

/**
 * Stands in for Stream Video's ringing state of a call (the SDK is not served): where a ringing
 * call stands for this client's user.
 */
sealed class RingingState {
    /** The call does not ring (not created, or ended). */
    data object Idle : RingingState()

    /** Another user's call rings this user. */
    data object Incoming : RingingState()

    /** This user's call rings the other members, none of whom has answered yet. */
    data object Outgoing : RingingState()

    /** The call was answered. */
    data object Active : RingingState()

    /** Every other member refused this user's call. */
    data object RejectedByAll : RingingState()

    /** Nobody answered this user's call in time. */
    data object TimeoutNoAnswer : RingingState()
}
