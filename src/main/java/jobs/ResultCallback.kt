package jobs

import kotlinx.coroutines.Job

/**
 * A coroutine job that a posted runnable cancels (with no cause) once its result is no longer
 * wanted; null when no job was started.
 */
typealias ResultCallback = Job
