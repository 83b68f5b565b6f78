/*
 * Runs submitted tasks one after another on a delegate executor, or, for kind 3, passes them
 * straight through and handles rejection. For kinds 0 to 2, execute wraps each task, adds it to
 * the queue, and starts the chain only when active is null. scheduleNext polls the queue, records
 * the polled task as active and hands it to the delegate. For kinds 0 and 1 the wrapper calls
 * scheduleNext when its task finishes, so each completion starts the next task. The constructor
 * used fixes the kind for the object's lifetime.
 */
package app.sql.stack

import app.bridge2.DelegatingListAdapter as DelegatingAdapter
import app.dispatch3.TaskDispatcher
import app.errors.ErrorSink
import app.errors.ExecutorState
import app.executor.TaskExecutor
import chat.ui.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Executor whose behaviour depends on [kind]: kinds 0 to 2 run queued tasks one at a time on [delegate],
 * kind 3 forwards tasks to [delegate] and handles rejected ones.
 */
class SerialExecutor private constructor(
    val kind : Int,
    val lock: Any,
    val queue: Any,
    val delegate: Executor,
    var active: Any?
) : Executor {

    /**
     * Kind 3 reuses the generic fields for other roles: lock holds the ErrorSink, queue holds the
     * state adapter and active holds the retry adapter. Nothing is ever queued for this kind.
     */
    constructor(delegate: Executor, state: DelegatingAdapter, retry: DelegatingAdapter, errorSink: ErrorSink) : this(
        kind = 3,
        lock = errorSink,
        queue = state,
        delegate = delegate,
        active = retry
    )

    constructor(delegate: Executor) : this(
        kind = 0,
        lock = Any(),
        queue = ArrayDeque<Runnable>(),
        delegate = delegate,
        active = null
    )

    constructor(delegate: ExecutorService) : this(
        kind = 2,
        lock = Any(),
        queue = ArrayDeque<Runnable>(),
        delegate = delegate,
        active = null
    )

    constructor(delegate: TaskExecutor) : this(
        kind = 1,
        lock = Any(),
        queue = ArrayDeque<Runnable>(),
        delegate = delegate,
        active = null
    )

    /**
     * Queues the task, or for kind 3 hands it straight to the delegate.
     */
    override fun execute(runnable: Runnable)
    {
        when (this.kind) {
            0 -> {
                // Example: on an idle executor, execute(A) queues A's wrapper and, since active is
                // null, scheduleNext starts it. execute(B) while A runs only queues B. When A's
                // wrapper finishes it calls scheduleNext, which starts B. After B, poll returns
                // null and active becomes null again, so the next execute restarts the chain.
                synchronized(lock) {
                    (queue as ArrayDeque<Runnable>).offer(TaskDispatcher(runnable, 1, this))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }

            1 ->{
                synchronized(lock) {
                    (queue as ArrayDeque<Runnable>).add(TaskDispatcher(this, 10, runnable))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
            // The wrapper here is a TaskRunnable with kind 19 rather than a TaskDispatcher.
            2->{
                synchronized(lock) {
                    (queue as ArrayDeque<Runnable>).add(TaskRunnable(this, 19, runnable))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
            else -> {
                val executor = delegate
                try {
                    executor.execute(runnable)
                }
                catch (e: RuntimeException) {
                    val state = (queue as DelegatingAdapter).target as ExecutorState
                    if (state.isSaturated) {
                        (active as DelegatingAdapter).retryConnection()
                    } else {
                        (lock as ErrorSink).report(e)
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Takes the next queued task, if any, and runs it on the delegate.
     */
    fun scheduleNext() {
        when (kind) {
            0 -> {
                synchronized(lock) {
                    // Setting active to the polled value, even when it is null, is what marks the
                    // executor idle once the queue runs out.
                    val poll = (queue as ArrayDeque<Runnable>).poll()
                    active = poll
                    if (poll != null) {
                        delegate.execute(poll)
                    }
                }
            }

            1 -> {
                synchronized(lock) {
                    val poll = (queue as ArrayDeque<Runnable>).poll()
                    active = poll
                    if (poll != null) {
                        (delegate as TaskExecutor).execute(poll)
                    }
                }
            }
            else -> {
                val poll = (queue as ArrayDeque<Runnable>).poll()
                active = poll
                if (poll != null) {
                    (delegate as ExecutorService).execute(poll)
                }
            }
        }
    }
}
