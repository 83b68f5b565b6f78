/*
 * Wraps one of several call-screen composables as a two-argument function. invoke casts its first
 * argument to the Composer and ignores the second. It then calls the composable chosen by id,
 * passing the stored CallState and the stored changed flags with the lowest bit set, run through
 * updateChangedFlags. Every branch returns Unit.
 */
package app.video.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.member.CallState
import app.call.ui.CallGridViews as ComposeUtilsKt
import app.call.ui.RecordingSectionsKt
import app.call.ui2.CallRecordingUi
import app.call.ui.CallCameraViews as CameraUpdateUtils
import app.call.ui2.RecordingList

class ComposableInvoker(
  private val callState: CallState,
  private val changed: Int,
  private val id: Int
) : Function2<Any, Any, Any?> {

  /**
   * Without an id, the invoker targets callContent, the branch for 0.
   */
  constructor(callState: CallState, changed: Int) : this(callState, changed, 0)

  override fun invoke(p1: Any, p2: Any): Any? {
    when (id) {
        0 -> {
      ComposeUtilsKt.callContent(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
        1 -> {
      RecordingSectionsKt.recordingSection(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
        2 -> {
      CallRecordingUi.recordingIndicator(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
        3 -> {
      RecordingList(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
        4 -> {
      CameraUpdateUtils.cameraControls(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
        else -> {
      // Any id outside 0 to 4 falls through to cameraPreview.
      CameraUpdateUtils.cameraPreview(callState, p1 as Composer, updateChangedFlags(changed or 1))
      return Unit
      
    }
    }
  }
}
