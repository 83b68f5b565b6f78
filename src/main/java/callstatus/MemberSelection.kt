/*
 * A member's call status wrapping display text; toString returns that text alone.
 */
package callstatus

/**
 * The status that a member list shows for the members of a call: [text], such as the time the
 * call has lasted.
 */
data class MemberSelection(val text: String) {
    override fun toString(): String = text
}
