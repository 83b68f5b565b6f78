/*
 * Wraps each step of AudioAttributes.Builder in a static function, each taking and returning the
 * builder. The builder is changed in place, so the calls share one instance and build comes last.
 */
package app.compat

import android.media.AudioAttributes

/**
 * Builds the platform [AudioAttributes] one step at a time, for notifications that set their
 * sound's attributes themselves.
 */
object AudioAttributesHelper {
    @JvmStatic
    fun createBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

    /**
     * Sets the content type (4 is CONTENT_TYPE_SONIFICATION) and returns the same builder.
     */
    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
        builder.setContentType(contentType)

    /**
     * Sets the usage (5 is USAGE_NOTIFICATION) and returns the same builder.
     */
    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder =
        builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
