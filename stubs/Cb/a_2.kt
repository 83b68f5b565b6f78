package Cb

import java.util.Date

/** Stands in for a bundled date constant under its obfuscated name: [a] is the earliest date, for "never". */
object a_2 {
    @JvmField
    val a = Date(0)

    /** The users a message names: its author and the author of the message it replies to. */
    @JvmStatic
    fun d(message: io.getstream.chat.android.models.Message): List<io.getstream.chat.android.models.User> =
        listOfNotNull(message.user, message.replyTo?.user)
}
