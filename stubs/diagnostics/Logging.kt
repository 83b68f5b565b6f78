package diagnostics

/**
 * Stands in for the analytics SDK's logging entry under its renamed name; it hands on to the
 * first commit's entry of the same shape, app.helper.DateConverter.log.
 */
object Logging {

    /** Writes [message] at [level] with [throwable], as app.helper.DateConverter.log reads [defaults]. */
    @JvmStatic
    fun print(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
        app.helper.DateConverter.log(level, throwable, message, defaults)
    }
}
