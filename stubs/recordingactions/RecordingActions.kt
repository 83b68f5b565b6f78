package recordingactions

/**
 * Stands in for Stream Chat Compose's audio recording actions under the renamed name the
 * composer's slots pass on: what the recording controls call to start a voice recording, to throw
 * it away and to send it.
 */
class RecordingActions(
    val onStartRecording: () -> Unit,
    val onCancelRecording: () -> Unit,
    val onSendRecording: () -> Unit,
)
