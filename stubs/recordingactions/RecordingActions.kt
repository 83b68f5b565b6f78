package recordingactions

/**
 * Stands in for Stream Chat Compose's audio recording actions under the renamed name the
 * composer's slots pass on: what the recording controls call to start a voice recording, to throw
 * it away and to send it; and what the recording content calls to play or pause the recorded
 * clip ([onTogglePlayback]), when the waveform slider's drag starts and stops (each with the
 * progress in [0, 1]), to delete the recording, to stop it for review, and to send it from the
 * controls row ([onSendRecording] there passes true).
 */
class RecordingActions(
    val onStartRecording: () -> Unit,
    val onCancelRecording: () -> Unit,
    val onSendRecording: (Boolean) -> Unit,
    val onTogglePlayback: () -> Unit,
    val onSliderDragStart: (Float) -> Unit,
    val onSliderDragStop: (Float) -> Unit,
    val onDeleteRecording: () -> Unit,
    val onStopRecording: () -> Unit,
)
