package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui.ChatComposableCalls as ChatComposables
import kotlin.jvm.internal.Lambda

/**
 * A lambda wrapping a Long parameter with an additional Int, delegating to [ChatComposables.timestampLabel].
 */
class TimestampFlagLambda(private val timestamp: Long, private val flags: Int) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
  override fun invoke(composer: Composer?, changed: Int) {
    // The low bit is forced on, so the delegate sees the call as forced.
    val updatedChanged = updateChangedFlags(flags or 0x01)
    ChatComposables.timestampLabel(timestamp, composer, updatedChanged)
  }
}
