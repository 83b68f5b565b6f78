package app.concurrent

import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Stands in for the bundled concurrency library's done-future read: Guava's Futures.getDone. */
object FutureValues {
    /** The value of the finished [future]; throws ExecutionException when it failed. */
    @JvmStatic
    fun getDone(future: Future<*>): Any? = Futures.getDone(future)
}

/**
 * Resumes this continuation with [value], the read value of a future, the way the bundled code
 * resumes with a raw value.
 */
@Suppress("UNCHECKED_CAST")
fun Continuation<Nothing>.resumeWith(value: Any?) {
    (this as Continuation<Any?>).resume(value)
}
