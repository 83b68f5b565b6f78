/*
 * Records a finished preparation in the shared player state.
 */
package audio

import android.media.MediaPlayer
import app.support.ApiClient

/**
 * Marks [client]'s player PREPARED once MediaPlayer has prepared the source.
 */
class PreparedListener(private val client: ApiClient) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // PREPARED is the state from which MediaPlayer may start playback.
        client.state = PlayerState.PREPARED
    }
}
