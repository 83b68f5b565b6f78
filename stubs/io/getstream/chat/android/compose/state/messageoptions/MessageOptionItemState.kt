package io.getstream.chat.android.compose.state.messageoptions

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stands in for Stream Chat Compose's `MessageOptionItemState`: one option of a selected
 * message's menu, its [title] (a string resource) and the [action] a tap on it asks for, with
 * the colour of its title, its icon and the icon's colour (unspecified: the theme's).
 */
data class MessageOptionItemState(
    @StringRes val title: Int,
    val action: Any?,
    val titleColor: Color = Color.Unspecified,
    val iconPainter: Painter? = null,
    val iconColor: Color = Color.Unspecified,
) {
    /** [title], under the name the option menu's compiled rows read. */
    val titleRes: Int get() = title

    /** [titleColor], under the name the option menu's compiled rows read. */
    val tint: Color get() = titleColor
}
