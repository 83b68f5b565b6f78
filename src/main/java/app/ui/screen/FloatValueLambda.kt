/*
 * Returns the float value of one of two owner state fields, chosen by selector.
 */
package app.ui.screen

class FloatValueLambda(
    val owner: ScrollMeasureNode,
    val selector: Int,
) : Function0<Float> {
    override fun invoke(): Float = when (selector) {
        0 -> owner.state.a.i().toFloat()
        else -> owner.state.d.i().toFloat()
    }
}
