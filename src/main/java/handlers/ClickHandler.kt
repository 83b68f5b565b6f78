/*
 * Runs a stored click action chosen by a case number; cases other than 29 return without effect.
 */
package handlers

import android.content.Context
import app.call.ui2.downloadRecording
import recordings.RecordingItem

/**
 * A row's click handler: case 29 is a tap on a call recording ([item] a [RecordingItem]), which
 * queues the recording's download under its file name.
 */
class ClickHandler(
    private val context: Context,
    private val case: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            29 -> {
                // A null item or any other type makes this cast throw.
                val recording = item as RecordingItem
                downloadRecording(context, recording.url, recording.filename)
            }
        }
    }
}
