package com.google.android.gms.internal.measurement

import android.util.Pair
import events.MeasurementListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stands in for an obfuscated class of the bundled analytics SDK: the measurement client as its
 * listener registration uses it. [a] is its log tag, [e] the registered (listener, wrapper) pairs,
 * [h] the measurement service (null until one is bound), and [e] with a task runs the task on the
 * client's own worker thread.
 */
class c0_2(@JvmField val h: Service?) {
    @JvmField
    val a: String = "FA"

    @JvmField
    val e: MutableList<Pair<MeasurementListener, a0>> = ArrayList()

    private val worker: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /** Runs [task] on the client's worker thread. */
    fun e(task: Runnable) {
        worker.execute(task)
    }

    /** The measurement service that takes the event listeners. */
    interface Service {
        fun registerOnMeasurementEventListener(listener: a0)
    }
}
