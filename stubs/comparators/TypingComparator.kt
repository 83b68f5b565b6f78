package comparators

import typingstate.TypingStart

/**
 * Orders typing-start events oldest first, so the users who began typing first come first. [kind]
 * is the variant tag its caller passes (the typing branch of app.support2.ChatCampaignStore).
 */
class TypingComparator(val kind: Int) : Comparator<TypingStart> {
    override fun compare(a: TypingStart, b: TypingStart): Int = a.createdAt.compareTo(b.createdAt)
}
