/*
 * Returns its five arguments as a list in parameter order, draft at 0 through reactions at 4.
 */
package app.chat.flow

import app.chat.messages.MessageStore
import kotlin.coroutines.Continuation

/**
 * Joins the latest values of [store]'s draft, send, read, attachment and reaction flows, in that
 * order, into one list, so that a message's state is read from one value; SwitchSuspendLambda
 * kind 4 combines the five flows through it.
 */
class MessageStateTransform(
    val store: MessageStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Null values stay in the list, so every position keeps its meaning even before a flow emits
     * something.
     */
    override suspend fun invoke(
        draft: Any?,
        sending: Any?,
        reads: Any?,
        attachments: Any?,
        reactions: Any?,
    ): Any? = listOf(draft, sending, reads, attachments, reactions)
}
