/*
 * Binds one value to a callback, making a click handler that takes no arguments.
 */
package app.eventhandling

/** A click action that hands [value] to [action], kept so that the click does not rebuild it. */
class EffectRunner<T>(private val action: (T) -> Unit, private val value: T) : () -> Unit {
    override fun invoke() = action(value)
}
