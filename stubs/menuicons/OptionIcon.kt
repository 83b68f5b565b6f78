// Stands in for Stream Chat Compose's message option icon lambda under a renamed name.
package menuicons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.takeOrElse
import composecall.callComposable
import menu.MessageOption
import theme.ChatPalette

/**
 * Stands in for the icon slot of a message option row: the option's icon, in its icon colour or
 * else the theme's secondary text colour; nothing when the option has no icon.
 */
class OptionIcon(private val colors: ChatPalette, private val option: MessageOption) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            option.iconPainter?.let { painter ->
                Icon(painter, contentDescription = null, tint = option.iconColor.takeOrElse { colors.textSecondary })
            }
        }
    }
}
