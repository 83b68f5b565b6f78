/*
 * Singleton composable lambda that passes a title string to t0.Q1_2.b with style w1.w_2.l0. It
 * skips its body when the title is unchanged and the composer allows skipping.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.audiocall.e
import app.call.ui2.l0
import kotlin.jvm.internal.Lambda

class TitleRowLambda(arity: Int) : Lambda<Unit>(arity), Function3<String, Composer, Int, Unit> {
  override fun invoke(title: String, composer: Composer, changed: Int) {
    var changed = changed
    // When the caller gives no change state for the title, it is compared here and marked 0x04 if
    // changed or 0x02 if the same.
    if ((changed and 0x0e) == 0) {
      changed = changed or if (composer.changed(title)) 0x04 else 0x02
    }
    // Skips only when the masked flags equal exactly 0x12 and composer.skipping is true.
    if ((changed and 0x5b) == 0x12 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val style = w1.w_2.l0
      t0.Q1_2.b(
        title,
        null,
        Q0.v_2.e,
        0L,
        style,
        null,
        0L,
        C1.i_2(3),
        0L,
        0,
        false,
        0,
        0,
        null,
        composer,
        (changed and 0x0e) or 0x30180,
        0,
        130522,
      )
    }
  }

  companion object {
    @JvmField
    val INSTANCE = TitleRowLambda(3)
  }
}
