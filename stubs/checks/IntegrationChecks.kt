package checks

import global.GlobalResources
import runners.ThrowingTask

/**
 * Stands in for the analytics SDK's integration checks under their renamed name: a failed check
 * is thrown on the shared executor, so a debuggable app crashes there while initialisation goes on.
 */
object IntegrationChecks {

    /** Throws [error] on the shared executor when checks are on and [check] finds the fault. */
    fun reportIf(error: Throwable, check: () -> Boolean) {
        if (RuntimeFlags.validateIntegrations && check()) {
            GlobalResources.executor().execute(ThrowingTask(5, error))
        }
    }
}
