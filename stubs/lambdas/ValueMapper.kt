package lambdas

/**
 * Stands in for a merged one-argument lambda class under its renamed name. Kind 11 is an event
 * filter that lets every event through; any other kind hands its value back as it is.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 11) true else value
}
