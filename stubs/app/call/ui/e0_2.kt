package app.call.ui

/** Stands in for the analytics SDK's throwable helper under its obfuscated name. */
object e0_2 {
    /** The full stack trace of [throwable], causes included, as a crash is stored and compared. */
    @JvmStatic
    fun d(throwable: Throwable): String = throwable.stackTraceToString()
}
