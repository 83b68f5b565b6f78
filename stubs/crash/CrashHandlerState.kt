package crash

/**
 * Stands in for the analytics SDK's record of its crash handler under its renamed name: whether
 * the handler is installed in this process. Its users check and set it under this object's lock.
 */
object CrashHandlerState {

    /** Set once the handler is the default uncaught exception handler. */
    @Volatile
    @JvmStatic
    var isInstalled: Boolean = false
}
