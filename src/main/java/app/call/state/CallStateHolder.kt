/*
 * Keeps a call's custom data as a flow of string-keyed maps, beside a flag flow that tells whether
 * an update is running. The nested call, state and custom-data objects are each built with
 * defaults.
 */
package app.call.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a call while its custom data is updated: [setUpdating] marks an update running, and
 * [call]'s state keeps the custom data that [CustomData.update] merges into.
 */
class CallStateHolder(val call: Call = Call()) {
    val updating = MutableStateFlow(false)

    fun setUpdating(value: Boolean) {
        updating.value = value
    }

    class Call(val state: State = State())

    class State(val customData: CustomData = CustomData())

    /** The call's custom data; [update] merges [values] into it. */
    class CustomData {
        val value = MutableStateFlow<Map<String, Any>>(emptyMap())

        fun update(previous: Map<String, Any>?, values: Map<*, Any>) {
            // Keys become strings and the new map is added over the current one, so a repeated key
            // takes the new value: {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
            value.value = value.value + values.mapKeys { it.key.toString() }
        }
    }
}
