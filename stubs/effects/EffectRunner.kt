// Stands in for a bundled library's effect runner (shrunk; nothing names the library): it runs the effects queued since the last dispatch.
package effects

/** Queues effects and runs them in order on [dispatch]. */
class EffectRunner {
    private val queue = ArrayList<() -> Unit>()

    fun post(effect: () -> Unit) {
        queue.add(effect)
    }

    fun dispatch() {
        val effects = queue.toList()
        queue.clear()
        effects.forEach { it() }
    }
}
