package datasource

/**
 * A source of a call's people that the call screens list by name: the participant grid
 * ([grid.ParticipantGridState]) or the member list ([memberlist.MemberListState]).
 */
interface ConnectionSource
