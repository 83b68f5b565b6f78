/*
 * Maps a connection source's participants or members to their names, choosing which by variant.
 */
package app.login.content

import datasource.ConnectionSource
import grid.ParticipantGridState
import memberlist.MemberListState

class ParticipantNameList(
    val variant: Int,
    val source: ConnectionSource,
) : () -> List<String> {
    override fun invoke(): List<String> {
        // Variant 0 needs a ParticipantGridState and any other value needs a MemberListState. A
        // mismatched source, or a name that is not a String, throws ClassCastException.
        return when (variant) {
            0 -> (source as ParticipantGridState).participantsState().participants.map { participant -> participant.name as String }
            else -> (source as MemberListState).membersState().members.map { member -> member.name as String }
        }
    }
}
