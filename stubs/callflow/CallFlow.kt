package callflow

import io.getstream.video.android.core.RingingState

/*
 * Stream Video's call and its ringing states under the renamed names that the ringing call's
 * content uses; the call is the video stand-in's Ef.C_2.
 */

/** A call of the video client. */
typealias Call = Ef.C_2

/** Another user's call rings this user. */
typealias IncomingStatus = RingingState.Incoming

/** This user's call rings the other members. */
typealias OutgoingStatus = RingingState.Outgoing

/** The call was answered. */
typealias AcceptedStatus = RingingState.Active

/** Nobody answered in time. */
typealias NoAnswerStatus = RingingState.TimeoutNoAnswer

/** Every other member refused the call. */
typealias RejectedStatus = RingingState.RejectedByAll

/** The call does not ring. */
typealias IdleStatus = RingingState.Idle
