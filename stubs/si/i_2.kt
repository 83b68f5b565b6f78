package si

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stands in for the Kotlin standard library's sequence-builder iterator under its obfuscated name:
 * the iterator of an `iterator { }` block. It is the block's receiver (each [yield] hands one
 * value out and suspends the block) and its completion. [f0] is the block's next step, resumed
 * when the next value is asked for.
 */
class i_2 : Iterator<Any?>, Continuation<Unit> {

    /** The step that runs the block up to its next value; null once the block has ended. */
    @JvmField
    var f0: Continuation<Unit>? = null

    private var ready = false
    private var nextValue: Any? = null
    private var done = false

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = f0 ?: return false
            f0 = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextValue.also { nextValue = null }
    }

    /** Hands [value] out as the next element and suspends the block until it is taken. */
    suspend fun yield(value: Any?) {
        nextValue = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { c ->
            f0 = c
            COROUTINE_SUSPENDED
        }
    }

    /** Hands out every value of [iterator] in turn. */
    suspend fun yieldAll(iterator: Iterator<Any?>) {
        // This stub yields the elements one at a time; the standard library hands the whole
        // iterator over in one suspension, giving the same elements.
        for (value in iterator) yield(value)
    }

    /** The block ended (or failed, which is rethrown to whoever asked for the next value). */
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
