package app.chat.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import app.chat.flow.MessageItem

/**
 * Stands in for Stream Chat Compose's message alignment under its renamed name: which side of the
 * list a message sits on ([itemAlignment]) and how its content lines up ([contentAlignment]).
 */
enum class MessageAlignment(val itemAlignment: Alignment, val contentAlignment: Alignment.Horizontal) {
    /** Another member's message, on the start side. */
    Start(Alignment.CenterStart, Alignment.Start),

    /** The connected user's own message, on the end side. */
    End(Alignment.CenterEnd, Alignment.End),
}

/** Stands in for Stream Chat Compose's provider of a message's [MessageAlignment]. */
fun interface MessageAlignmentProvider {
    fun provideMessageAlignment(messageItem: MessageItem): MessageAlignment
}

/**
 * Stands in for Stream Chat Compose's composition local of the message alignment provider: by
 * default the connected user's messages sit at the end and the others' at the start.
 */
val LocalMessageAlignmentProvider: ProvidableCompositionLocal<MessageAlignmentProvider> =
    staticCompositionLocalOf {
        // With no provider in scope this stub still puts the connected user's messages at the end,
        // whereas Stream Chat Compose's own local throws there instead.
        MessageAlignmentProvider { if (it.isMine) MessageAlignment.End else MessageAlignment.Start }
    }
