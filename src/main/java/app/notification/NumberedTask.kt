/*
 * A function object whose result is picked by its number.
 */
package app.notification

import android.media.MediaPlayer

/**
 * A small task picked by [number]: 10 creates the chat's media player, 23 gives the log line
 * written when the analytics SDK registers its lifecycle observers.
 */
class NumberedTask(val number: Int) : () -> Any {
    /**
     * A new MediaPlayer is made on every call for 10; any number other than 10 or 23 throws.
     */
    override fun invoke(): Any = when (number) {
        10 -> MediaPlayer()
        23 -> "Core_MoEngage initialise() : registering process and activity lifecycle observers"
        else -> throw IllegalArgumentException("Unknown task $number")
    }
}
