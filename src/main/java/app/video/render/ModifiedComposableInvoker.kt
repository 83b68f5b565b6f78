/*
 * Wraps renderParticipantVideo as a two-argument function: invoke casts its first argument to the
 * Composer and ignores the second. It passes on the stored modifier, call, participant, config,
 * callback and defaults, along with the changed flags with the lowest bit set.
 */
package app.video.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.member.CallMemberState
import app.call.member.CallState
import app.call.ui.renderParticipantVideo
import app.video.config.VideoRendererConfig

class ModifiedComposableInvoker(
  private val modifier: Modifier,
  private val callState: CallState,
  private val participant: CallMemberState,
  private val config: VideoRendererConfig,
  private val onRendered: Function1<*, *>,
  private val changed: Int,
  private val defaults: Int,
  private val id: Int
) : Function2<Any, Any, Any?> {
  override fun invoke(p1: Any, p2: Any): Any? {
    when (id) {
        0 -> {
      // Both id branches make the same call, so id does not change what runs.
      renderParticipantVideo(modifier, callState, participant, config, onRendered, p1 as Composer, updateChangedFlags(changed or 1), defaults)
      return Unit
      
    }
        else -> {
      renderParticipantVideo(modifier, callState, participant, config, onRendered, p1 as Composer, updateChangedFlags(changed or 1), defaults)
      return Unit
      
    }
    }
  }
}
