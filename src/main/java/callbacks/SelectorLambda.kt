/*
 * A one-argument function that forwards each switch value unchanged to its target; kind does not
 * affect forwarding.
 */
package callbacks

/**
 * The change callback a settings switch remembers: hands the new value on to [target]. [kind] is
 * the variant of the row that built it (10 the primary switch, 12 the secondary one).
 */
class SelectorLambda(val kind: Int, private val target: Function1<Any?, Unit>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        target(value)
    }
}
