/*
 * Stands in for Firebase Crashlytics (not served) under the name that Java callers use; it hands
 * on to the Crashlytics stand-in g7.c_2.
 */
package crashlog

object CrashReporter {
    /** The process-wide instance. */
    @JvmStatic
    fun getInstance(): CrashReporter = this

    /** Records [throwable] as a non-fatal exception. */
    fun recordException(throwable: Throwable) {
        g7.c_2.a().b(throwable)
    }
}
