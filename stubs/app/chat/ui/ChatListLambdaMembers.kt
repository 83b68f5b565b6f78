package app.chat.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel

/*
 * Glue for the chat list's compiled lambdas, which read the channel row and the call theme's
 * sizes under their shrunk member names.
 */

/** The row's channel ([ItemState.ChannelItemState.channel]). */
val ItemState.ChannelItemState.a: Channel
    get() = channel

/** Whether the connected user muted the row's channel ([ItemState.ChannelItemState.isMuted]). */
val ItemState.ChannelItemState.b: Boolean
    get() = isMuted

/** The call screens' medium spacing, kept below the participants' layout. */
val ff.b_2.s: Dp
    get() = 16.dp
