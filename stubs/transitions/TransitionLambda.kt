package transitions

/**
 * Stands in for Stream Chat Compose's slide offset lambdas under the renamed name the media
 * gallery's footer builds: given the footer's full height, case 13 gives where it slides in from
 * and case 14 where it slides out to, both one full height below its place.
 */
class TransitionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = fullHeight as Int
}
