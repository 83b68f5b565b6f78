/*
 * Replays a captured composable call. The constructor stores up to three arguments, a Boolean and
 * the caller's changed mask, and invoke passes them to the composable chosen by kind. Each branch
 * ORs bit 0 into the stored mask before updateChangedFlags, so the delegate is forced to recompose
 * rather than skip.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.ui2.ChatListComponents
import app.chat.items.ChannelItems
import app.chat.items.ItemIcon
import app.ui.common.CommonComponents
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * Composable lambdas that capture their arguments and recompose one composable chosen by [kind].
 */
class MultiKindLambda(
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg4: Boolean,
  private val arg3: Any?,
  private val changed: Int,
  private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * Kind 1 stores the channel name in arg1 and the icon in arg2, and keeps the Boolean in arg4.
   */
  constructor(channelName: String, maxLines: Boolean, iconRes: ItemIcon, onClick: () -> Unit, changed: Int) :
    this(arg1 = channelName, arg2 = iconRes, arg4 = maxLines, arg3 = onClick, changed = changed, kind = 1)

  /**
   * Kind 3 stores state, modifier and colours; they are passed to t0.E_2.b after the Boolean.
   */
  constructor(enabled: Boolean, state: q1.a_2, modifier: Modifier, colors: t0.C_2, changed: Int) :
    this(arg1 = state, arg2 = modifier, arg4 = enabled, arg3 = colors, changed = changed, kind = 3)

  /**
   * The anotherChanged argument is ignored; only the mask captured at construction is used.
   */
  override fun invoke(composer: Composer, anotherChanged: Int) {
    when (kind) {
      0 -> {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        ChatListComponents.ChannelPreviewRow(arg1 as RowScope, arg2 as Channel, arg4, arg3 as User?, composer, updatedChanged)
      }
      1 -> {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        ChannelItems.ChannelItemComponents(arg1 as String, arg4, arg2 as ItemIcon, arg3 as () -> Unit, composer, updatedChanged)
      }
      2 -> {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        CommonComponents.PlaceholderBox(arg1 as () -> Unit, arg2 as Modifier, arg4, arg3 as E0.d_2, composer, updatedChanged)
      }
      else -> {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        t0.E_2.b(arg4, arg1 as q1.a_2, arg2 as Modifier, arg3 as t0.C_2, composer, updatedChanged)
      }
    }
  }
}
