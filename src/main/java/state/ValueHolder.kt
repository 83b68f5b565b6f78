/*
 * Wraps one value in a volatile field, so a write on one thread is visible to the next read on
 * another.
 */
package state

/**
 * A single value shared between threads, such as the "a sync is running" flag of the SDK's log
 * buffer: written by the dispatch that drains the buffer, read by the next flush.
 */
class ValueHolder<T>(initial: T) {

    @Volatile
    var value: T = initial

    /** Replaces the value; the setter form the dispatch code calls. */
    fun set(newValue: T) {
        value = newValue
    }
}
