package app.sdp

/**
 * How long [DelayedJobScheduler] waits before its work runs: [delayProvider] is asked anew on
 * each schedule, in milliseconds; zero or less runs the work at once.
 */
class DelayConfig(val delayProvider: () -> Number)
