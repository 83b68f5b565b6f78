/*
 * Records a MediaPlayer error in the shared player state.
 */
package audio

import android.media.MediaPlayer
import app.support.ApiClient

/**
 * Marks [client]'s player ERROR when MediaPlayer fails. Returns true so MediaPlayer does not
 * also call the completion listener.
 */
class ErrorListener(private val client: ApiClient) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        client.state = PlayerState.ERROR
        // Handling the error here is what keeps MediaPlayer from calling OnCompletionListener.
        return true
    }
}
