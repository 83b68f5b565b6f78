package Ef

/**
 * Stands in for the bundled Stream Video event subscription under its obfuscated name: [listener]
 * gets each event that [filter] passes.
 */
class y0_2(
    val listener: (Any) -> Unit,
    val filter: (Any) -> Boolean,
) {
    /** Hands [event] to the listener when the filter passes it. */
    fun onEvent(event: Any) {
        if (filter(event)) {
            listener(event)
        }
    }
}
