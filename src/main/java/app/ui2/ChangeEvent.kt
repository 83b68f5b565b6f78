/*
 * A change event that carries its source, whose mutable flag handlers set once they handle it.
 */
package app.ui2

/**
 * A change handed to CallbackDispatcher (kind 0): the [source] it came from, whose state says
 * whether the change has already been handled.
 */
class ChangeEvent(val source: Source) {

    class Source(val state: State)

    class State(@JvmField var handled: Boolean)
}
