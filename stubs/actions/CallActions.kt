package actions

/*
 * Stream Video's call control actions (stood in for under io.getstream.video.android.core.call.state)
 * under the renamed package that the call controls import.
 */

/** An action that a call control sends. */
typealias CallAction = io.getstream.video.android.core.call.state.CallAction

/** Leave the call. */
typealias LeaveCall = io.getstream.video.android.core.call.state.LeaveCall
