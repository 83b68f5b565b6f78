package od

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/*
 * Plain stand-ins, under their obfuscated names, for the message composer as the attachment
 * picker uses it.
 */

/** The attachment picker's state: [e] shows or hides it. */
class b_2 {
    var visible: Boolean = false
        private set

    fun e(visible: Boolean) {
        this.visible = visible
    }
}

/** The composer's view model: [b] is its controller, [replyTo] the message a reply answers. */
class f_2 {
    /** The composer's controller: [e] its logger, [q] the selected attachments, [f] refreshes. */
    class Controller {
        /** The selected attachments; [m] sets them when they still hold the expected value (null: any). */
        class Selection {
            var value: Any? = emptyList<Attachment>()
                private set

            fun m(expect: Any?, update: Any?): Boolean {
                if (expect != null && expect != value) return false
                value = update
                return true
            }
        }

        @JvmField
        val e = Se.i_2("Chat:MessageComposerController")

        @JvmField
        val q = Selection()

        /** How often the selection was handed on. */
        var refreshes: Int = 0
            private set

        fun f() {
            refreshes++
        }
    }

    @JvmField
    val b = Controller()

    /** The text in the composer's input. */
    var input: String = ""
        private set

    /** Puts [text] in the composer's input (a picked template, or text handed in). */
    fun k(text: String) {
        input = text
    }

    /** The message that the next message replies to; null for a plain message. */
    var replyTo: Message? = null
        private set

    /** Makes the next message a reply to [message]. */
    fun reply(message: Message) {
        replyTo = message
    }
}
