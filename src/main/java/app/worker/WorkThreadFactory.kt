/*
 * Names each new thread "WM.task-" or "androidx.work-" plus a counter shared by this factory, so
 * the first thread ends in "-1".
 */
package app.worker

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkThreadFactory(val wmPrefix: Boolean) : ThreadFactory {
    val threadCount: AtomicInteger = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (wmPrefix) "WM.task-" else "androidx.work-"
        return Thread(
            runnable,
            prefix + threadCount.incrementAndGet()
        )
    }
}
