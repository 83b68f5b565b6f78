/*
 * Maps a flow of raw event values to booleans, one value at a time, with no buffer of its own.
 */
package chat.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the members that an outgoing call rings report their device ringing: the values of a
 * call's ringing custom event ([source]) as true or false; a value that is no Boolean reads as
 * false.
 */
class RingingEventFlow(
    val source: Flow<Any?>,
    val kind: Int,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Only a Boolean true gives true; the string "true" or the number 1 gives false.
        source.collect { collector.emit(it == true) }
    }
}
