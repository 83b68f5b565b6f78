package io.getstream.video.android.core.call.state

/**
 * Stands in for Stream Video's call actions (the SDK is not served): what a button of the call
 * screens asks the call activity to do.
 */
sealed interface CallAction

/** Answer the ringing call. */
data object AcceptCall : CallAction

/** Refuse the ringing call. */
data object DeclineCall : CallAction

/** Stop ringing the other members of this user's call. */
data object CancelCall : CallAction

/** Leave the call that this user is in. */
data object LeaveCall : CallAction

/** Switch between the front and the back camera. */
data object FlipCamera : CallAction
