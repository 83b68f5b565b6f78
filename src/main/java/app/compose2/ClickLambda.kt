/*
 * A null onClick makes the handler do nothing, so a button can hold it before any action exists.
 */
package app.compose2

/**
 * The click handler remembered for a button: it runs [onClick] when one is set. [kind] tells the
 * buttons that remember one apart; every kind runs the action the same way.
 */
class ClickLambda(val kind: Int, val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
