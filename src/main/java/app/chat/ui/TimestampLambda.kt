package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui.ChatComposableCalls as ChatComposables
import kotlin.jvm.internal.Lambda

/**
 * A lambda wrapping a Long parameter and delegating to [ChatComposables.createBorder].
 * The second constructor argument is not used.
 */
class TimestampLambda(private val timestamp: Long, flags: Int) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
  override fun invoke(composer: Composer?, changed: Int) {
    // The changed flags come from a fixed constant, not from the caller's value.
    val updatedChanged = updateChangedFlags(0x37)
    ChatComposables.createBorder(timestamp, composer, updatedChanged)
  }
}
