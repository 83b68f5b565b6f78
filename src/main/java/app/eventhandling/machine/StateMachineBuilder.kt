package app.eventhandling.machine

import kotlin.reflect.KClass

/**
 * Collects a finite state machine's parts: the [initialState], the handler [onTransition] that
 * takes an event which no entry of [transitions] covers, and for each state class the handler of
 * each event class. A handler takes the state and the event and gives the next state.
 */
class StateMachineBuilder {
    lateinit var initialState: Any
    lateinit var onTransition: (Any, Any) -> Any
    val transitions: MutableMap<KClass<*>, MutableMap<KClass<*>, (Any, Any) -> Any>> = mutableMapOf()
}
