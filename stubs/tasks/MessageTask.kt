package tasks

/**
 * Stands in for a bundled library's list factory under its shrunk name: it hands out a new, empty,
 * mutable list each time.
 */
interface MessageTask {
    fun newList(): Any
}
