package threadcontext

import app.call.ui.TimestampFormatter
import coroutines2.ContextElement
import coroutines2.ContextKey
import coroutines2.CoroutineContext
import functions.Callback2

/*
 * Stand-ins for the bundled coroutines copy's thread-context pieces (coroutines2) under the renamed
 * names that app.dispatch2.ActionDispatcher (kinds 4 to 6) folds over a context: an element that
 * puts its value into a thread-local while a coroutine runs, and the record of the values it
 * replaced, so they can be put back.
 */

/**
 * A context element that, while its coroutine runs, sets [threadLocal] to [value]. Its key is its
 * thread-local, so a context holds one such element per thread-local.
 */
class ThreadValueElement(val value: Any?, val threadLocal: ThreadLocal<Any?>) : ContextElement {
    /** The key of the element that sets [threadLocal]. */
    data class Key(val threadLocal: ThreadLocal<*>) : ContextKey

    /**
     * Nothing in this class writes threadLocal, unlike kotlinx.coroutines' ThreadLocalElement,
     * which sets it as its coroutine resumes and puts the old value back on suspension.
     */
    override fun getKey(): ContextKey = Key(threadLocal)

    override fun get(key: ContextKey): ContextElement? = TimestampFormatter.getElement(this, key)

    override fun minusKey(key: ContextKey): CoroutineContext = TimestampFormatter.minusKey(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext = TimestampFormatter.plusContext(this, context)

    override fun fold(initial: Any?, operation: Callback2): Any? = operation.invoke(initial, this)
}

/**
 * The thread-local values replaced while [size] thread-value elements were installed: slot i holds
 * the value that [elements] slot i replaced, and [index] is the next free slot.
 */
class VideoStyle(size: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadValueElement?> = arrayOfNulls(size)

    @JvmField
    var index: Int = 0
}
