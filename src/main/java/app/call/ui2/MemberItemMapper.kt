package app.call.ui2

import app.call.member.MemberState

/**
 * Turns the app's record of a call member into the member item that the call's member lists show
 * (the SDK's MemberState, which carries the member's user).
 */
object MemberItemMapper {
    /** The member item for [member]. */
    fun toItem(member: MemberState): io.getstream.video.android.core.MemberState =
        io.getstream.video.android.core.MemberState(member.user)
}
