/*
 * Tracks as Compose state which user the reply hint is shown for, and remembers dismissed names in
 * a plain set.
 */
package hints

import androidx.compose.runtime.mutableStateOf
import app.chat.ui2.ChatMessageSource

/**
 * Keeps the chat room's quick-reply hint per customer: [show] offers it for a user name when
 * templates are loaded and the hint was not dismissed for that name; [dismiss] closes it for that
 * name for as long as this controller lives.
 */
class ChatHintController {

    private val dismissed = mutableSetOf<String>()

    /** The user name the hint is shown for, or null while none is shown. */
    val shownFor = mutableStateOf<String?>(null)

    /** Shows the hint for [userName] when [source] holds templates and it was not dismissed. */
    fun show(userName: String, source: ChatMessageSource) {
        // A dismissed name never shows again, and any other source state leaves the current hint
        // as it is.
        if (source is ChatMessageSource.Success && userName !in dismissed) shownFor.value = userName
    }

    /** Closes the hint for [userName] and keeps it closed for that name. */
    fun dismiss(userName: String) {
        dismissed += userName
        // Dismissing a different name leaves the shown hint alone.
        if (shownFor.value == userName) shownFor.value = null
    }
}
