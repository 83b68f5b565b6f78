/*
 * A fixed lookup from push button tags to action type names, read by key.
 */
package repository

/**
 * The action type of each `action_tag` a push action button can carry; the push handler builds
 * the button's action from it, and drops the action for a tag not listed.
 */
object ActionTagMapping {
    /**
     * Both m_track and m_set map to track, so these two tags build the same kind of action.
     */
    val actionTypes: Map<String, String> = mapOf(
        "m_nav" to "navigate",
        "m_share" to "share",
        "m_call" to "call",
        "m_copy" to "copy",
        "m_track" to "track",
        "m_set" to "track",
        "m_custom" to "custom",
        "m_snooze" to "snooze",
        "m_remind_later" to "remindLater",
    )
}
