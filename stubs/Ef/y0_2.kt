package Ef

/**
 * Stands in for the bundled Stream Video event subscription under its obfuscated name: [listener]
 * gets each event that [filter] passes, until the subscription is disposed ([c]).
 */
class y0_2(
    val listener: (Any) -> Unit,
    val filter: (Any) -> Boolean,
) {
    /** Set once the subscription is disposed; it then hands on no more events. */
    @Volatile
    var c: Boolean = false

    /** Hands [event] to the listener when the filter passes it and the subscription is live. */
    fun onEvent(event: Any) {
        if (!c && filter(event)) {
            listener(event)
        }
    }
}
