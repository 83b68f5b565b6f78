/*
 * Stands in for a bundled library's task executor under its renamed name.
 */
package app.executor

import java.util.concurrent.Executor

/** An executor that a serial executor hands its queued tasks to. */
fun interface TaskExecutor : Executor
