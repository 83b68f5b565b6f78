/*
 * Reads a message's moderation column back with a typed adapter.
 */
package converter

import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity

/** Stores a message's moderation result as JSON; a missing column reads as null. */
class ModerationConverter(@JvmField val adapter: JsonAdapter<ModerationEntity>) {
    /**
     * Both a NULL column and the JSON text null come back as null.
     */
    fun toModeration(json: String?): ModerationEntity? = json?.let { adapter.fromJson(it) }
}
