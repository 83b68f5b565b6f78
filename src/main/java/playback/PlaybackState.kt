/*
 * The declared order fixes each state's ordinal, from UNSET at 0 to PLAYING at 4.
 */
package playback

/** States of the audio player, in the player's order: paused and playing keep their position. */
enum class PlaybackState {
    UNSET,
    LOADING,
    IDLE,
    PAUSED,
    PLAYING,
}
