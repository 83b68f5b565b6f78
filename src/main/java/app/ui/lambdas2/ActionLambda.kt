/*
 * Wraps a HomeActionLambda as a no-argument function; every switchId, zero or not, simply invokes
 * the wrapped action.
 */
package app.ui.lambdas2

import app.home.HomeActionLambda

class ActionLambda(
    private val action: HomeActionLambda,
    private val switchId: Int,
) : () -> Unit {
    override fun invoke() {
        when (switchId) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
