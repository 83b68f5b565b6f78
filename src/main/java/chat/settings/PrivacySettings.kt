package chat.settings

/**
 * Privacy settings for typing indicators and read receipts.
 *
 * @property typingIndicators Typing indicator settings, or null when not set.
 * @property readReceipts Read receipt settings, or null when not set.
 */
public data class PrivacySettings(
    public val typingIndicators: TypingIndicators?,
    public val readReceipts: ReadReceipts?,
) {

    /**
     * An object which provides information about the privacy settings configuration for typing indicators.
     *
     * @property enabled A boolean value of whether typing indicators are enabled or not.
     */
    public data class TypingIndicators(public val enabled: Boolean)

    /**
     * An object which provides information about the privacy settings configuration for read receipts.
     *
     * @property enabled A boolean value of whether read receipts are enabled or not.
     */
    public data class ReadReceipts(public val enabled: Boolean)
}
