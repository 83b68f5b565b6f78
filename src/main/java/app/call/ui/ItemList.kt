/*
 * Draws a group's member avatars as a grid of equal square cells. renderItems runs under the given
 * composer and keeps the first count entries. It drops any entry that is not a User, splits the
 * rest into rows of columns, and hands each user to UserAvatar.showUserAvatar with NoIndicator as
 * its online-indicator slot.
 */
package app.call.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chat.avatar.OnlineIndicatorAlignment
import composecall.callComposable
import io.getstream.chat.android.models.User

/** The empty slot that a group's avatars pass as their online indicator, as they show none. */
private val NoIndicator = composableLambdaInstance(-1, false) { _: Any?, _: Composer, _: Int -> }

/**
 * A group's avatars in the compiled form (explicit Composer and changed mask) that its restart
 * lambda (chat.compose.ItemListLambda) re-calls: the first [count] users of [items] in rows of
 * [columns], [spacing] dp apart, each a square [UserAvatar] on [shape] whose initials are drawn in
 * [textStyle], moved by [initialsOffset] (a packed DpOffset).
 */
@Suppress("UNUSED_PARAMETER")
fun renderItems(
    items: List<*>,
    modifier: Modifier,
    count: Int,
    spacing: Float,
    columns: Int,
    shape: Shape,
    textStyle: TextStyle,
    initialsOffset: Long,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer, 0) {
        // spacing sets both the gap between rows here and the gap between cells in each row.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // count is applied before the User filter, so non-users among the first count shrink
            // the grid. For example, 7 users with count 5 and columns 2 give rows of 2, 2 and 1. A
            // columns value of 0 is raised to 1, which puts one avatar in each row.
            items.take(count).filterIsInstance<User>().chunked(columns.coerceAtLeast(1)).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                    // Each cell is weighted 1 within its own row, so in that example the last
                    // row's single avatar takes the full width.
                    row.forEach { user ->
                        UserAvatar.showUserAvatar(
                            user, Modifier.weight(1f).aspectRatio(1f), shape, textStyle, null, false,
                            OnlineIndicatorAlignment.TopEnd, initialsOffset, NoIndicator, null,
                            currentComposer, 0, 0,
                        )
                    }
                }
            }
        }
    }
}
