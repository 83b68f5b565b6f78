/*
 * Keeps one process-wide controller that remembers the first application context it is handed.
 * Later work reads [context] from it instead of holding on to a short-lived component.
 */
package controller

import android.content.Context

/**
 * The push SDK's process-wide controller. [initialize] keeps the application context the first
 * time it is called, so work started later in the process (tasks on the background pool) has a
 * context that outlives the component that started it.
 */
class SdkController private constructor() {

    /** The application context, null until [initialize] ran. */
    @Volatile
    var context: Context? = null
        /**
         * Only [initialize] writes it, so the value changes at most once, from null to a context.
         */
        private set

    /** Keeps [context]'s application context; later calls keep the first one. */
    fun initialize(context: Context) {
        if (this.context == null) {
            // When applicationContext returns null, the passed context itself is kept.
            this.context = context.applicationContext ?: context
        }
    }

    companion object {
        /**
         * Created when the companion loads; the private constructor makes this the only
         * controller.
         */
        private val instance = SdkController()

        @JvmStatic
        fun getInstance(): SdkController = instance
    }
}
