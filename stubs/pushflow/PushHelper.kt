package pushflow

/**
 * Stands in for the analytics SDK's push module entry under its renamed name: one process-wide
 * instance, made on first use under the class lock by its callers.
 */
class PushHelper {
    companion object {
        /** The process-wide instance; null until first made. */
        @Volatile
        @JvmStatic
        var instance: PushHelper? = null
    }
}
