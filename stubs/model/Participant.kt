package model

/*
 * Stream Video's call member (its User) under the renamed name that the call's avatar stack
 * (app/call/ui2/AvatarUtils.kt) takes.
 */

/** A member of the call. */
typealias Participant = io.getstream.video.android.model.User
