package emoji

import io.getstream.chat.android.models.Message

/**
 * Stands in for the chat UI library's emoji rules under their shrunk name: [emojiRegex] matches
 * one emoji (a pictograph with its modifiers and joined parts, or a flag pair), and
 * [isEmojiMessage] tells whether a message's text is made of emoji alone.
 */
object EmojiRules {
    val emojiRegex: Regex = Regex(
        "(?:[\\x{1F1E6}-\\x{1F1FF}]{2})|(?:[\\p{So}\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]" +
            "[\\x{FE0F}\\x{1F3FB}-\\x{1F3FF}]?(?:\\x{200D}[\\p{So}\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]" +
            "[\\x{FE0F}\\x{1F3FB}-\\x{1F3FF}]?)*)"
    )

    /** True when the text holds at least one emoji and nothing else but white space. */
    fun isEmojiMessage(message: Message): Boolean {
        val text = message.text
        return text.isNotBlank() && emojiRegex.replace(text, "").isBlank()
    }
}
