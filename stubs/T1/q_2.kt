package T1

import android.media.AudioAttributes

/** Stands in for androidx's AudioAttributes builder helpers under their obfuscated name. */
object q_2 {
    @JvmStatic
    fun b(): AudioAttributes.Builder = AudioAttributes.Builder()

    @JvmStatic
    fun c(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder = builder.setContentType(contentType)

    @JvmStatic
    fun d(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun a(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
