package app.chat.flow

/**
 * Stands in for the chat UI's message list item state under its renamed name: one row of the
 * message list. [MessageItem] is the row of one message.
 */
abstract class MessageListItemState
