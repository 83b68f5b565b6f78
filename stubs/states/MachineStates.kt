package states

/*
 * Plain stand-ins for the states and events of a bundled library's finite state machine, under
 * the renamed names whose transition lambdas app.dispatch2.ActionDispatcher (kinds 20 to 29)
 * runs: each lambda takes a state and an event and gives the next state. No file holds the
 * machine, so these carry only what the transitions read and build: an event's value or pair of
 * values goes into the next state.
 */

/** The state that a value event keeps, with the event's [value]. */
class CallInfo(val value: Any?)

/** Carries the [value] that the next [CallInfo] keeps. */
class InfoEvent(val value: Any?)

/** Leads to [FinishedState]. */
object FinishEvent

/** The state after a [FinishEvent]. */
object FinishedState

/** Leads to [StoppedState]. */
object StopEvent

/** The state after a [StopEvent]. */
object StoppedState

/** A state that a [PairEvent] leads out of. */
object ReadyState

/** Carries the two values, [first] and [second], that the next [PairState] keeps. */
class PairEvent(val first: Any?, val second: Any?)

/** The state after a [PairEvent], with its two values. */
class PairState(val first: Any?, val second: Any?)

/** Carries the [value] that the next [ValueState] keeps. */
class ValueEvent(val value: Any?)

/** The state after a [ValueEvent], with its [value]. */
class ValueState(val value: Any?)

/** Carries the [value] that the next [ItemState] keeps. */
class ItemEvent(val value: Any?)

/** The state after an [ItemEvent], with its [value]. */
class ItemState(val value: Any?)

/** Leads to [CancelledState]. */
object CancelEvent

/** The state after a [CancelEvent]. */
object CancelledState

/** Leads to [HeldState]. */
object HoldEvent

/** The state after a [HoldEvent]; a cancel or a pair event leads out of it. */
object HeldState
