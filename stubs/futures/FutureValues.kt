package futures

import java.util.concurrent.Future

/** Stands in for Guava's Futures.getDone under its renamed holder. */
object FutureValues {
    /**
     * The result of a finished [future], read without being interrupted; an interrupt that came
     * while reading is kept on the thread. A failed future throws its ExecutionException.
     */
    fun <T> getDone(future: Future<T>): T {
        check(future.isDone) { "Future was expected to be done: $future" }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
