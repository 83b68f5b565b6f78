package i3

import android.util.Log

/** Stands in for WorkManager's logger under its obfuscated name: [e] gives it, [a] logs at debug. */
class x_2 private constructor() {
    fun a(tag: String, message: String) {
        // This always logs. WorkManager's logger drops debug lines under its default minimum
        // level, INFO.
        Log.d(tag, message)
    }

    companion object {
        private val instance = x_2()

        @JvmStatic
        fun e(): x_2 = instance
    }
}
