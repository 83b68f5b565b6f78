/*
 * Holds one call's WebRTC audio callbacks, a tagged logger and a shared EGL base.
 */
package app.rtc

import java.nio.ByteBuffer
import logging.LogConfig
import logging.TaggedLogger
import org.webrtc.EglBase
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples

/**
 * The call's audio device module as its WebRTC callbacks reach it: [dataCallback] gets each
 * recorded buffer and [samplesCallback] each block of record samples while they are set, and
 * WebRTC's own log lines go to [logContext]. It also holds the EGL context that the call's video
 * renderers share ([eglBase]).
 */
open class AudioDeviceHost(
    @Volatile var dataCallback: ((Int, Int, Int, ByteBuffer) -> Unit)? = null,
    @Volatile var samplesCallback: ((AudioSamples) -> Unit)? = null,
) {
    /**
     * Created with the host, so logContext always returns the same logger.
     */
    private val logger = TaggedLogger("Video:AudioDevice", LogConfig.logger, LogConfig.validator)

    /** The logger WebRTC's audio log lines are written to. */
    fun logContext(): TaggedLogger = logger

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to eglBase() still make a
     * single EGL base per host.
     */
    private val eglBase = lazy(EglBaseFactory.CREATOR)

    /** The EGL base whose context every video renderer of the call draws with; made on first use. */
    fun eglBase(): EglBase = eglBase.value as EglBase
}
