package grid

import datasource.ConnectionSource

/** The people that a call's participant grid shows, as [participantsState] gives them. */
class ParticipantGridState(private val state: ParticipantsState) : ConnectionSource {
    /** The grid's participants. */
    fun participantsState(): ParticipantsState = state
}

/** The participants of a grid. */
data class ParticipantsState(val participants: List<GridParticipant>)

/** One participant of a grid, by the [name] it shows. */
data class GridParticipant(val name: String)
