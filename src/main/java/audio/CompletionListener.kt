/*
 * Moves the shared player state on completion; MediaPlayer gives the callback its own instance.
 */
package audio

import android.media.MediaPlayer
import app.support.ApiClient

/**
 * Marks [client]'s player PLAYBACK_COMPLETED when MediaPlayer reaches the end of the source.
 */
class CompletionListener(private val client: ApiClient) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Overwrites any earlier state without checking it.
        client.state = PlayerState.PLAYBACK_COMPLETED
    }
}
