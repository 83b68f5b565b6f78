package D2

/**
 * Stands in for the service lifecycle dispatcher's runnable under its obfuscated name: hands
 * [event] to [registry] once, however often it is run, so a run-ahead pending event is not
 * delivered twice.
 */
class a0(private val registry: w_2, private val event: n_2) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            done = true
        }
    }
}
