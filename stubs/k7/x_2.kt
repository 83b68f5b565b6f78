package k7

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/** Stands in for the crash reporter's task helpers under their obfuscated names. */
object x_2 {
    /** Waits up to 4 seconds for [task], even on the main thread; throws TimeoutException after that. */
    @JvmStatic
    fun a(task: Future<*>): Any? = task.get(4, TimeUnit.SECONDS)
}
