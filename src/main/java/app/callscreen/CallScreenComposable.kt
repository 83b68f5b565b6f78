/*
 * Adapts an eleven-argument composable lambda onto one of two CallScreenHost screens, chosen by
 * variant. invoke first combines the caller's change flags with composer checks into dirty. It
 * then either skips the whole group or forwards the modifier, call, flags and callbacks together
 * with the captured activity; the three Any? arguments are dropped.
 */
package app.callscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renbevan.apo.presentation.audiocall.CallActivity
import app.call.member.CallState

@Suppress("OPT_IN_USAGE")
public class CallScreenComposable(
  public val host: CallScreenHost,
  public val activity: CallActivity,
  public val variant: Int,
) : Function11<Modifier, CallState, Boolean, Boolean, Any?, Any?, Any?, Function0<Unit>,
    Function1<Any?, Unit>, Composer, Int, Unit> {
  public override operator fun `invoke`(
    modifier: Modifier,
    call: CallState,
    isVideoCall: Boolean,
    isMuted: Boolean,
    ignored1: Any?,
    ignored2: Any?,
    ignored3: Any?,
    onBackPressed: Function0<Unit>,
    onCallAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
  ): Unit {
    // Compose change tracking: three bits per parameter
    var dirty: Int
    // Each parameter owns a three-bit slot, and a slot the caller left at zero is filled by asking
    // the composer: with changed = 0, a new modifier gives dirty = 4 and an equal one gives 2.
    if ((changed and 0xe) == 0) {
      dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(call)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
      dirty = dirty or (if (composer.changed(isVideoCall)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
      dirty = dirty or (if (composer.changed(isMuted)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
      dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
      dirty = dirty or (if (composer.changedInstance(null)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
      dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
      dirty = dirty or (if (composer.changedInstance(onBackPressed)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
      dirty = dirty or (if (composer.changedInstance(onCallAction)) 67108864 else 33554432)
    }
    // The body is left out only when the masked flags match the fixed pattern and the composer is
    // skipping; otherwise one of the host screens is drawn.
    if ((0x5b6db6db and dirty) == 306783378 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Shifting by three moves each slot up one place, and the 8 fills the lowest slot, which is
      // taken by the leading activity argument.
      val shifted = dirty shl 3
      val flags = (shifted and 0x70000000) or ((shifted and 0x70) or 8 or (shifted and 0x380) or
          (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
          (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000))
      // A nonzero variant goes to the secondary screen and returns, so the primary screen is not
      // composed as well.
      if (this.variant != 0) {
        this.host.secondaryCallScreen(this.activity, modifier, call, isVideoCall, isMuted,
            onBackPressed, onCallAction, composer, flags, 0)
        return
      }
      this.host.primaryCallScreen(this.activity, modifier, call, isVideoCall, isMuted,
          onBackPressed, onCallAction, composer, flags, 0)
    }
  }
}
