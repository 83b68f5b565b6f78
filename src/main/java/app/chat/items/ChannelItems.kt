/*
 * Draws a channel menu option as a full-width tappable row with an icon and a title.
 * ChannelItems.ChannelItemComponents is the entry for callers that pass a Composer and a changed
 * mask, and hands the row to callComposable.
 */
package app.chat.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import composecall.callComposable

/** The icon of a channel's option row. */
typealias ItemIcon = Painter

/**
 * One option row of a channel's menu: its [icon] and [title], on one line when [singleLine]; a tap
 * runs [onClick].
 */
@Composable
fun ChannelOptionItem(title: String, singleLine: Boolean, icon: ItemIcon, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the whole padded row takes the tap, not just
    // the icon and text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description leaves the icon out of accessibility, so the title alone describes
        // the row.
        Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        // Int.MAX_VALUE sets no line limit, so the ellipsis only shows when singleLine cuts the
        // title.
        Text(
            text = title,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The channel option row in its compiled form (explicit Composer and changed mask). */
object ChannelItems {
    fun ChannelItemComponents(title: String, singleLine: Boolean, icon: ItemIcon, onClick: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) { ChannelOptionItem(title, singleLine, icon, onClick) }
    }
}
