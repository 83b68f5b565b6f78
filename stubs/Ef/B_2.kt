package Ef

/**
 * Stands in for the bundled Stream Video event filter under its obfuscated name: it passes an
 * event whose class is one of [eventTypes]. [kind] tells apart the places that built it.
 */
class B_2(
    val eventTypes: Array<Class<*>>,
    val kind: Int,
) : (Any) -> Boolean {
    override fun invoke(event: Any): Boolean = eventTypes.any { it.isInstance(event) }
}
