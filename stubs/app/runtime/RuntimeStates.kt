/*
 * Aliases the runtime's MutableState; FloatState declares floatValue only.
 */
package app.runtime

/*
 * Stand in for the bundled Compose runtime's states under the renamed names ActionLambda uses.
 */

/** An on/off state that a listener or receiver writes: the served runtime's MutableState of Boolean. */
typealias ValueState = androidx.compose.runtime.MutableState<Boolean>

/** A float state read through its value call. */
interface FloatState {
    fun floatValue(): Float
}
