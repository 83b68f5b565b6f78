/*
 * invoke ignores both kind and the result, so every kind behaves as kind 9 does.
 */
package app.chat.actions

/**
 * What the message list does with the result of a message request, by [kind]. Kind 9, a flagged
 * message, changes nothing the list shows, so it leaves the list as it is.
 */
class ReactionUpdate(private val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
    }
}
