/* Plain stand-in for the renamed setup that builds a call's WebRTC peer connection factory (DispatchLambda kind 6). */
package app.rtc

import android.content.Context
import org.webrtc.ResolutionAdjustment
import org.webrtc.SimulcastAlignedVideoEncoderFactory
import org.webrtc.WrappedVideoDecoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * What the peer connection factory is built from: the app [context], the video codec factories
 * (made on first use over the call's shared EGL context) and the [audioUsage] the audio output
 * takes.
 */
class RtcSetup(val context: Context, val audioUsage: Int) : AudioDeviceHost() {
    val decoderFactory = lazy { WrappedVideoDecoderFactory(eglBase().eglBaseContext) }

    val encoderFactory = lazy {
        SimulcastAlignedVideoEncoderFactory(eglBase().eglBaseContext, true, true, ResolutionAdjustment.NONE)
    }
}

/** Reports audio recording errors to the setup's log. */
class RecordErrorCallback(private val setup: RtcSetup) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(message: String?) = setup.log(logging.LogLevel.ERROR, "record init", message)

    override fun onWebRtcAudioRecordStartError(code: JavaAudioDeviceModule.AudioRecordStartErrorCode?, message: String?) =
        setup.log(logging.LogLevel.ERROR, "record start $code", message)

    override fun onWebRtcAudioRecordError(message: String?) = setup.log(logging.LogLevel.ERROR, "record", message)
}

/** Reports audio playback errors to the setup's log. */
class TrackErrorCallback(private val setup: RtcSetup) : JavaAudioDeviceModule.AudioTrackErrorCallback {
    override fun onWebRtcAudioTrackInitError(message: String?) = setup.log(logging.LogLevel.ERROR, "track init", message)

    override fun onWebRtcAudioTrackStartError(code: JavaAudioDeviceModule.AudioTrackStartErrorCode?, message: String?) =
        setup.log(logging.LogLevel.ERROR, "track start $code", message)

    override fun onWebRtcAudioTrackError(message: String?) = setup.log(logging.LogLevel.ERROR, "track", message)
}

/** Tells the setup's log when recording starts and stops. */
class RecordStateCallback(private val setup: RtcSetup) : JavaAudioDeviceModule.AudioRecordStateCallback {
    override fun onWebRtcAudioRecordStart() = setup.log(logging.LogLevel.INFO, "record started", null)

    override fun onWebRtcAudioRecordStop() = setup.log(logging.LogLevel.INFO, "record stopped", null)
}

/** Tells the setup's log when playback starts and stops. */
class TrackStateCallback(private val setup: RtcSetup) : JavaAudioDeviceModule.AudioTrackStateCallback {
    override fun onWebRtcAudioTrackStart() = setup.log(logging.LogLevel.INFO, "track started", null)

    override fun onWebRtcAudioTrackStop() = setup.log(logging.LogLevel.INFO, "track stopped", null)
}

private fun RtcSetup.log(level: logging.LogLevel, what: String, message: String?) {
    val log = logContext()
    log.delegate.log(level, log.tag, "[audio] $what: $message", null)
}
