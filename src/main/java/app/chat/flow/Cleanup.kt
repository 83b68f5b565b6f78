/*
 * Keeps no state: run takes the remaining participants and returns Unit without reading them.
 */
package app.chat.flow

/**
 * The clean-up that runs after a participant left a call, with the participants that remain.
 * Nothing in the tree shows more of it, so it keeps nothing.
 */
object Cleanup {
    @Suppress("UNUSED_PARAMETER")
    fun run(participants: List<*>) = Unit
}
