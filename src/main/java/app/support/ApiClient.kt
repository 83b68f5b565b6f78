package app.support

import android.media.MediaPlayer
import audio.PlayerState

/**
 * The chat's native media player client: [task] creates the android.media.MediaPlayer, the
 * listeners follow its callbacks, and [state] tracks where the player is.
 */
class ApiClient {

    /** Creates the player; called again after each release. */
    lateinit var task: () -> Any

    var preparedListener: MediaPlayer.OnPreparedListener? = null
    var completionListener: MediaPlayer.OnCompletionListener? = null
    var errorListener: MediaPlayer.OnErrorListener? = null

    @Volatile
    var state: PlayerState = PlayerState.END

    /** Runs the sync work that change events schedule (CallbackDispatcher, kind 0). */
    var executor: Any? = null
}
