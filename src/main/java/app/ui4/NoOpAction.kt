/*
 * A shared callback that does nothing when it is invoked.
 */
package app.ui4

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
