/*
 * Pairs a payload test with the value that is published when the test passes.
 */
package app.events

/**
 * Decides whether a payload is accepted and holds the [value] that [ResultPublisher] publishes for
 * an accepted one.
 */
interface ResultChecker {
    val value: Any?

    fun accepts(payload: Any?): Boolean
}
