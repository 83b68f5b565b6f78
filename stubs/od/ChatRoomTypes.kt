package od

/*
 * Stream Chat compose view models of a chat room under the names the decompiled compose lambda
 * uses.
 */

/** The message composer's view model, which the room's new messages are sent through. */
typealias MessageSink = io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/** The message list's view model, which holds the room's messages. */
typealias MessageList = io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
