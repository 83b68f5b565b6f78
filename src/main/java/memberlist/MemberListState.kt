package memberlist

import datasource.ConnectionSource

/** The members that a call's member list shows, as [membersState] gives them. */
class MemberListState(private val state: MembersState) : ConnectionSource {
    /** The list's members. */
    fun membersState(): MembersState = state
}

/** The members of a list. */
data class MembersState(val members: List<ListMember>)

/** One member of a list, by the [name] it shows. */
data class ListMember(val name: String)
