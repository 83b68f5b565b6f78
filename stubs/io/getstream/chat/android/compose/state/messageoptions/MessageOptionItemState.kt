package io.getstream.chat.android.compose.state.messageoptions

import androidx.annotation.StringRes

/**
 * Stands in for Stream Chat Compose's `MessageOptionItemState`: one option of a selected
 * message's menu, its [title] (a string resource) and the [action] a tap on it asks for.
 */
data class MessageOptionItemState(
    @StringRes val title: Int,
    val action: Any?,
)
