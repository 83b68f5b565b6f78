package runtime

/*
 * The bundled Compose runtime's states under their renamed names: the served runtime's states.
 * Their setters under the decompiled name (set) are in app/callbacks2/StateMembers.kt.
 */

typealias State<T> = androidx.compose.runtime.State<T>

typealias FloatState = androidx.compose.runtime.MutableFloatState

typealias IntState = androidx.compose.runtime.MutableIntState

typealias LongState = androidx.compose.runtime.MutableLongState

typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>

/** The served Recomposer's lifecycle state. */
typealias RecomposerState = androidx.compose.runtime.Recomposer.State

/** A snapshot state of any value, as the login state's merged callbacks hold their flags. */
typealias WritableState = androidx.compose.runtime.MutableState<Any?>

/** The state's value, under the name those callbacks call. */
fun androidx.compose.runtime.MutableState<Any?>.getValue(): Any? = value

/** Sets the state's value, under the name those callbacks call. */
fun androidx.compose.runtime.MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

/** Compose's derived state, as the text paint keeps its shader in one. */
typealias DerivedState = androidx.compose.runtime.State<Any?>

/** The runtime's float state, under its own name in this package. */
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** A Boolean state, as the merged switch lambda hands the picture-in-picture mode on in one. */
typealias ValueState = androidx.compose.runtime.MutableState<Boolean>
