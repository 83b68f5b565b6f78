package n4

import android.Manifest
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.call.ui.LoadingOverlay
import composecall.callComposable
import kotlinx.coroutines.flow.StateFlow

/** Stands in for the compiled form of the progress overlay under its obfuscated holder. */
object c_2 {
    /** The permissions an outgoing call asks for before it starts: the microphone and the camera. */
    @JvmField
    val d = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /** The progress overlay ([LoadingOverlay]) while [state] holds true. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(state: StateFlow<Boolean>, composer: Composer, changed: Int) {
        callComposable(composer, 0) { LoadingOverlay(state.collectAsState()) }
    }
}
