/*
 * Gathers a state machine's setup in mutable fields, which callers fill before the machine is
 * built from them.
 */
package app.eventhandling.machine

import kotlin.reflect.KClass

/**
 * Collects a finite state machine's parts: the [initialState], the handler [onTransition] that
 * takes an event which no entry of [transitions] covers, and for each state class the handler of
 * each event class. A handler takes the state and the event and gives the next state.
 */
class StateMachineBuilder {
    /**
     * Both lateinit fields must be set before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialState: Any
    lateinit var onTransition: (Any, Any) -> Any
    val transitions: MutableMap<KClass<*>, MutableMap<KClass<*>, (Any, Any) -> Any>> = mutableMapOf()

    /** [onTransition] under the name that the chat client's user-state machine sets. */
    var defaultHandler: (Any, Any) -> Any
        get() = onTransition
        set(value) {
            // defaultHandler and stateHandlers store nothing of their own: they read and write
            // onTransition and transitions, so setting either name replaces the other's value.
            onTransition = value
        }

    /** [transitions] as the user-state machine fills it: each handler is a `(state, event) -> state`. */
    @Suppress("UNCHECKED_CAST")
    val stateHandlers: MutableMap<KClass<*>, MutableMap<KClass<*>, Any>>
        get() = transitions as MutableMap<KClass<*>, MutableMap<KClass<*>, Any>>
}
