/*
 * Forwards a permission result, together with the captured call and activity, to
 * CallScreenHost.handlePermissionResult.
 */
package app.callscreen

import androidx.compose.runtime.Composer
import com.renbevan.apo.presentation.audiocall.CallActivity
import app.call.member.CallState

@Suppress("OPT_IN_USAGE")
public class PermissionResultHandler(
  public val call: CallState,
  public val activity: CallActivity,
  public val host: CallScreenHost,
) : Function5<List<String>, List<String>, Boolean, Composer, Int, Unit> {
  public override operator fun `invoke`(
    granted: List<String>,
    notGranted: List<String>,
    isVideoCall: Boolean,
    composer: Composer,
    changed: Int,
  ): Unit {
    // Shifting right by three moves isVideoCall's slot (0x380) into slot 0x70, which matches its
    // second place in the host call.
    this.host.handlePermissionResult(this.activity, isVideoCall, this.call, granted,
        notGranted, composer, ((changed shr 3) and 0x70) or 0x9008)
  }
}
