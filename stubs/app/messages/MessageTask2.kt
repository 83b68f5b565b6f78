/*
 * Stands in for an analytics SDK task under its renamed name; nothing in the tree shows its
 * members, and its caller only hands it to a log message.
 */
package app.messages

/** An analytics SDK task, as named in its log messages. */
class MessageTask2
