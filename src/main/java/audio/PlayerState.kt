/*
 * Player states read and written through ApiClient.state by the MediaPlayer listeners.
 */
package audio

/**
 * States of the chat's native media player, as android.media.MediaPlayer goes through them.
 * END means the player is released (or not created yet) and must be created again before use.
 */
enum class PlayerState {
    /**
     * The listeners set PREPARED, PLAYBACK_COMPLETED and ERROR.
     */
    IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, PLAYBACK_COMPLETED, END, ERROR,
}
