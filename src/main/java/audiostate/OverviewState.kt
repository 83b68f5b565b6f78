/*
 * Review state of a finished recording, and one of the states of the AudioState hierarchy.
 */
package audiostate

/**
 * A finished recording shown for review: its [duration] in ms, whether it is [playing], the
 * played fraction [progress] and the playback [position] in ms.
 */
data class OverviewState(
    val duration: Int,
    val playing: Boolean,
    val progress: Float,
    val position: Int,
) : AudioState() {
    /**
     * copyWith's mask chooses field by field: mask 0 takes every value passed, mask 1 keeps the
     * duration, 32 keeps the position and 33 keeps both. playing and progress are always taken
     * from the arguments.
     */
    companion object {
        /**
         * A copy of [state] with the given values. Bit 1 of [mask] keeps the state's duration and
         * bit 32 its position instead of the values passed.
         */
        fun copyWith(state: OverviewState, duration: Int, playing: Boolean, progress: Float, position: Int, mask: Int): OverviewState =
            state.copy(
                duration = if (mask and 1 != 0) state.duration else duration,
                playing = playing,
                progress = progress,
                position = if (mask and 32 != 0) state.position else position,
            )
    }
}
