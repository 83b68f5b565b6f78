package call

/**
 * The scope that a call's state flows are combined in: the merge lambdas of those flows get it
 * first and hand it on with the values they combine.
 */
interface CallScope {
    /** Where an uncaught error of the call's coroutines is logged. */
    val logger: logging.LogContext get() = logging.LogContext("Call:Scope")
}
