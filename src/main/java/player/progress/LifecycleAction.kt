/*
 * Gives the progress poll the player to read, where each progress value goes, the end-of-track
 * call and a logger; slot picks the attachment that each call concerns.
 */
package player.progress

import logging.TaggedLogger

/**
 * The audio player's controller as its progress poll ([PollProgressContinuation]) sees it: the
 * [player] it reads positions from, where each poll's progress goes ([update]), and the end of a
 * track ([finish]); [slot] names the attachment that plays.
 */
interface LifecycleAction {
    /** The media player that plays the track. */
    val player: Player

    /** Shows [progress] for the track in [slot]. */
    fun update(slot: Int, progress: ProgressInfo)

    /** Ends the play of the track in [slot]: it has reached its duration. */
    fun finish(slot: Int)

    /** Where the poll logs. */
    fun logContext(): TaggedLogger

    /** The media player: where it is in the track, and how long the track is, in ms. */
    interface Player {
        /**
         * In ms from the track's start, the same unit as Metadata.duration, so the two compare
         * directly.
         */
        fun currentPosition(): Int

        /**
         * The duration comes wrapped in Metadata rather than as a plain number.
         */
        fun metadata(): Metadata
    }

    /** A track's [duration] in ms. */
    class Metadata(val duration: Int)
}

/**
 * One poll's progress of a track: [progress] the part played (0 to 1), [currentPosition] and
 * [duration] in ms.
 */
data class ProgressInfo(val progress: Float, val currentPosition: Int, val duration: Int)
