package app.chat.message

/**
 * Stands in for the chat UI's message list item under the name that the message actions import:
 * the same item as [app.chat.flow.MessageItem].
 */
typealias MessageItem = app.chat.flow.MessageItem
