/*
 * Stores the arguments of one composable call so that Compose can run the call again on
 * recomposition. Depending on kind, invoke calls CallCards.card, CallControls.controls,
 * CallPanel.panel, or t0.d0_2.c. The stored fields are cast back to each callee's parameter types,
 * so the values stored in each field must match the kind that was chosen. The changed and defaults
 * flags saved at capture time are reused, and the $changed argument passed to invoke is ignored.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.state.ToggleableState as ControlState
import app.call.member.CallState
import app.call.member.CallMuteState as CallMedia
import app.call.member.CallSession
import app.call.ui.CallCards
import app.call.ui.CallControls
import app.call.ui.CallPanel
import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes one of several composables; [kind] selects which one. */
class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
  /**
   * 0 is card, 1 is controls, 2 is panel, and any other value calls t0.d0_2.c. Only the generic
   * constructor can produce kind 1 or the fallback.
   */
  val kind: Int
  val subject: Any?
  val modifier: J0.o_2?
  val detail: Any?
  val secondary: Any?
  val decoration: Any?
  val content: Function<*>?
  val changed: Int
  val defaults: Int

  /**
   * Always kind 2. The trailing argument is stored in content and read back there as E0.d_2.
   */
  constructor(
    callState: CallState?,
    modifier: J0.o_2?,
    session: CallSession?,
    media: CallMedia?,
    leading: E0.d_2?,
    trailing: E0.d_2?,
    changed: Int,
    defaults: Int,
  ) : super(2) {
    kind = 2
    subject = callState
    this.modifier = modifier
    detail = session
    secondary = media
    decoration = leading
    content = trailing
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
    modifier: J0.o_2?,
    subject: Any?,
    detail: Any?,
    secondary: Any?,
    decoration: Any?,
    content: Function<*>?,
    changed: Int,
    defaults: Int,
    kind: Int,
  ) : super(2) {
    this.kind = kind
    this.modifier = modifier
    this.subject = subject
    this.detail = detail
    this.secondary = secondary
    this.decoration = decoration
    this.content = content
    this.changed = changed
    this.defaults = defaults
  }

  /**
   * Always kind 0. The parameters land in different fields than their order suggests, and invoke
   * reads them back in the callee's order: subject, secondary, decoration, detail, content.
   */
  constructor(
    modifier: J0.o_2?,
    title: String?,
    text: CharSequence?,
    image: V0.c_2?,
    caption: String?,
    onClick: Function0<*>?,
    changed: Int,
    defaults: Int,
  ) : super(2) {
    kind = 0
    this.modifier = modifier
    subject = title
    secondary = text
    decoration = image
    detail = caption
    content = onClick as Lambda<*>?
    this.changed = changed
    this.defaults = defaults
  }

  /**
   * The argument order differs by kind. For example, panel takes subject before modifier.
   */
  override fun invoke(composer: Composer, `$changed`: Int) {
    when (kind) {
      0 -> {
        // Sets bit 0 of the saved flags before updateChangedFlags adjusts them for the restarted
        // call.
        val flags = updateChangedFlags(changed or 1)
        CallCards.card(
          modifier,
          subject as String?,
          secondary as CharSequence?,
          decoration as V0.c_2?,
          detail as String?,
          content as Function0<*>?,
          composer,
          flags,
          defaults,
        )
      }
      1 -> {
        val flags = updateChangedFlags(changed or 1)
        CallControls.controls(
          modifier,
          subject as W0.f_2?,
          detail as Q0.v_2?,
          secondary as Q0.v_2?,
          decoration as ControlState?,
          content as Function0<*>?,
          composer,
          flags,
          defaults,
        )
      }
      2 -> {
        val flags = updateChangedFlags(changed or 1)
        CallPanel.panel(
          subject as CallState?,
          modifier,
          detail as CallSession?,
          secondary as CallMedia?,
          decoration as E0.d_2?,
          content as E0.d_2?,
          composer,
          flags,
          defaults,
        )
      }
      else -> {
        val flags = updateChangedFlags(changed or 1)
        t0.d0_2.c(
          modifier,
          subject as Q0.X_2?,
          detail as t0.x_2?,
          secondary as t0.A_2?,
          decoration as X.v_2?,
          content as E0.d_2?,
          composer,
          flags,
          defaults,
        )
      }
    }
  }
}
