package tasks

import android.os.Handler
import android.os.HandlerThread
import logging.TaggedLogger

/**
 * A worker that runs its tasks on its own thread through [handler] and logs under [context]'s
 * logger; it stops when a [StopRunnable] of kind 1 runs on it.
 */
class LoggingHolder(name: String, val context: Lazy<TaggedLogger>) {
    /** The worker's thread. */
    val thread = HandlerThread(name).apply { start() }

    /** Posts the worker's tasks to its thread. */
    val handler = Handler(thread.looper)
}
