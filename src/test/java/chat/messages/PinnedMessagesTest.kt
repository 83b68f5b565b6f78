/*
 * Checks the pin rules against a clock fixed at 1000 ms. The selector is applied to each message
 * as a predicate. The merger takes messages keyed by id and users keyed by id, and returns the
 * counted pins with their senders filled in from that user map.
 */
package chat.messages

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** A channel's pinned messages: a pin counts until it expires, and only counted pins get their senders. */
class PinnedMessagesTest {

    /**
     * The clock always returns 1000, so a pin expiring at exactly 1000 still counts and one
     * expiring at 999 does not.
     */
    private val config = ChannelConfig("messaging", "a", clock = { 1_000L })

    @Test
    fun aPinCountsUntilItExpiresAndOnlyCountedPinsGetTheirSenders() {
        val messages = listOf(
            Message(id = "forever", pinned = true, user = User(id = "u1")),
            Message(id = "at-expiry", pinned = true, pinExpires = Date(1_000L), user = User(id = "u1")),
            Message(id = "expired", pinned = true, pinExpires = Date(999L), user = User(id = "u1")),
            Message(id = "deleted", pinned = true, deletedAt = Date(0L), user = User(id = "u1")),
            Message(id = "plain", user = User(id = "u1")),
        )
        val counted = MessageSelector(config, 0)
        // Deleted and unpinned messages drop out as well, while a pin with no expiry counts.
        assertEquals(listOf("forever", "at-expiry"), messages.filter { counted(it) as Boolean }.map { it.id })

        @Suppress("UNCHECKED_CAST")
        val pinned = ChannelPinMerger(config, 1)(messages.associateBy { it.id }, mapOf("u1" to User(id = "u1", name = "Andi"))) as List<Message>
        // Two names come back because only the two counted pins are returned, each with the user
        // map's named user in place of the message's bare one.
        assertEquals(listOf("Andi", "Andi"), pinned.map { it.user.name })
    }
}
