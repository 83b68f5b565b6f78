package o6

import android.content.Context
import app.measurement.K_2

/**
 * Stands in for the measurement SDK's component root under its obfuscated name: one per process,
 * holding the logger [k0].
 */
class h0_2 private constructor(@JvmField val k0: K_2) {
    companion object {
        @Volatile
        private var instance: h0_2? = null

        /** The process's component root, made on first use. */
        @JvmStatic
        fun b(context: Context, options: Any?, initTime: Any?): h0_2 =
            instance ?: synchronized(this) { instance ?: h0_2(K_2()).also { instance = it } }

        /** Fails when [component] was not created. */
        @JvmStatic
        fun g(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
