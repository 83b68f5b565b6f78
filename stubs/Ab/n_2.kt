// Stands in for the bundled chat SDK's event type and its message-carrying events under their obfuscated names.
package Ab

import app.event.ChatEvent
import io.getstream.chat.android.models.Message
import java.util.Date

/** A chat event: the tree's [ChatEvent], its fullest name. */
typealias n_2 = ChatEvent

/** A chat event of channel [cid] that carries [message]. */
data class L_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class I_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class K_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class e0_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class f0_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class d0_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that carries [message]. */
data class W_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message) : ChatEvent()

/** A chat event of channel [cid] that may carry a [message]. */
data class j_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message?) : ChatEvent()

/** A chat event of channel [cid] that may carry a [message]. */
data class h_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message?) : ChatEvent()

/** A chat event of channel [cid] that may carry a [message]. */
data class i_2(override val type: String, override val createdAt: Date, val cid: String, val message: Message?) : ChatEvent()
