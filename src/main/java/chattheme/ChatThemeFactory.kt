/*
 * Returns a new ChatTheme on every invoke call, so no two callers share one instance.
 */
package chattheme

/**
 * Builds the default chat theme of the chat theme local, used where no chat theme is provided.
 * [kind] is the variant its holder asked for.
 */
class ChatThemeFactory(val kind: Int) : () -> ChatTheme {
    override fun invoke(): ChatTheme = ChatTheme()
}
