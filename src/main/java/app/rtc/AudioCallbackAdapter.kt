/*
 * Passes WebRTC audio-device callbacks on to the host: raw recorded buffers go to
 * host.dataCallback, sample batches go to host.samplesCallback, and native log messages go to the
 * host's logger at a matching level. The adapter keeps no state of its own. It reads the host's
 * callbacks and log context again on every delivery, so any change made on the host applies from
 * the next callback.
 */
package app.rtc

import java.nio.ByteBuffer
import org.webrtc.Loggable
import org.webrtc.Logging.Severity
import org.webrtc.audio.AudioRecordDataCallback
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback
import logging.LogLevel

class AudioCallbackAdapter(host: AudioDeviceHost) : Loggable, SamplesReadyCallback, AudioRecordDataCallback {

    val host: AudioDeviceHost

    init {
        this.host = host
    }

    override fun onAudioDataRecorded(audioFormat: Int, channelCount: Int, sampleRate: Int, buffer: ByteBuffer) {
        // If the host has no dataCallback, the recorded buffer is dropped without any error.
        this.host.dataCallback?.invoke(audioFormat, channelCount, sampleRate, buffer)
    }

    override fun onLogMessage(message: String?, severity: Severity?, label: String?) {
        // LS_INFO, LS_WARNING and LS_ERROR map to the same-named levels, and LS_VERBOSE maps to
        // DEBUG. A null or unlisted severity logs nothing. Each branch checks the validator with
        // the tag before it builds the message string.
        when (severity) {
            Severity.LS_INFO -> {
                val logContext = this.host.logContext()
                if (logContext.validator.isLoggable(LogLevel.INFO, logContext.tag)) {
                    logContext.delegate.log(LogLevel.INFO, logContext.tag, "[onLogMessage] label: $label, message: $message", null)
                }
                return
            }
            Severity.LS_WARNING -> {
                val logContext = this.host.logContext()
                if (logContext.validator.isLoggable(LogLevel.WARN, logContext.tag)) {
                    logContext.delegate.log(LogLevel.WARN, logContext.tag, "[onLogMessage] label: $label, message: $message", null)
                }
                return
            }
            Severity.LS_ERROR -> {
                val logContext = this.host.logContext()
                if (logContext.validator.isLoggable(LogLevel.ERROR, logContext.tag)) {
                    logContext.delegate.log(LogLevel.ERROR, logContext.tag, "[onLogMessage] label: $label, message: $message", null)
                }
                return
            }
            Severity.LS_VERBOSE -> {
                val logContext = this.host.logContext()
                if (logContext.validator.isLoggable(LogLevel.DEBUG, logContext.tag)) {
                    logContext.delegate.log(LogLevel.DEBUG, logContext.tag, "[onLogMessage] label: $label, message: $message", null)
                }
                return
            }
            else -> {
                return
            }
        }
    }

    override fun onWebRtcAudioRecordSamplesReady(samples: AudioSamples?) {
        // When samplesCallback is set, a null samples value throws NullPointerException. When it
        // is unset, the safe call skips the argument, so nothing happens.
        this.host.samplesCallback?.invoke(samples!!)
    }
}
