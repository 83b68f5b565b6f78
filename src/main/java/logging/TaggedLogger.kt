package logging

import io.getstream.log.IsLoggableValidator
import io.getstream.log.StreamLogger

/**
 * A logger bound to one [tag]: a message is written through [delegate] when [validator] lets its
 * priority and tag through. Stream's own TaggedLogger keeps these three from code outside its
 * library, so callers that read them get this one.
 */
class TaggedLogger(
    val tag: String,
    val delegate: StreamLogger,
    val validator: IsLoggableValidator,
) {
    /** The writer of the messages: [delegate], under the name that the chat flows read. */
    val sink: StreamLogger get() = delegate

    /** Whether a priority is logged: [validator], under the name that the player's poll reads. */
    val filter: IsLoggableValidator get() = validator

    /** The writer of the messages: [delegate], under the name that the player's poll reads. */
    val logger: StreamLogger get() = delegate

    /** The writer of the messages: [delegate], under the name that the offline sync and the input query filter read. */
    val output: StreamLogger get() = delegate
}
