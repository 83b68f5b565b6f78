package composer

import app.recording.model.RecordingState

/*
 * Stream Chat's voice recording states under the renamed names the composer's recording content
 * reads. Each is a running recording ([RecordingState]) whose count is its duration in
 * milliseconds and whose items are its waveform.
 */

/**
 * The record button is held: [durationInMs] recorded so far, the [waveform] of levels in [0, 1],
 * and how far the finger has moved from the button ([offset], x then y in pixels).
 */
class HeldRecording(
    val durationInMs: Int,
    val waveform: List<Float>,
    val offset: Pair<Float, Float>,
) : RecordingState() {
    override fun getCount(): Int = durationInMs

    override fun getItems(): List<*> = waveform
}

/** The recording is locked and runs on without the finger: [durationInMs] and [waveform] so far. */
class LockedRecording(
    val durationInMs: Int,
    val waveform: List<Float>,
) : RecordingState() {
    override fun getCount(): Int = durationInMs

    override fun getItems(): List<*> = waveform
}

/**
 * The recording has stopped and can be played back before it is sent: its [durationInMs] and
 * [waveform], whether it [isPlaying] and how far playback has got ([playingProgress], in [0, 1]).
 */
class RecordingOverview(
    val durationInMs: Int,
    val waveform: List<Float>,
    val isPlaying: Boolean,
    val playingProgress: Float,
) : RecordingState() {
    override fun getCount(): Int = durationInMs

    override fun getItems(): List<*> = waveform
}
