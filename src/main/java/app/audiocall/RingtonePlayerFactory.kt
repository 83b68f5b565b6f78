/*
 * Each invocation creates a new MediaPlayer with looping turned off.
 */
package app.audiocall

import android.media.MediaPlayer

internal object RingtonePlayerFactory : () -> MediaPlayer {
    override fun invoke(): MediaPlayer {
        return MediaPlayer().apply {
            isLooping = false
        }
    }
}
