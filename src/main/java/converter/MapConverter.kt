/*
 * Converts message JSON columns to and from objects with one Moshi adapter chosen by the caller.
 * Writing goes through [mapToString] (or [encode]). Reading goes through the method that matches
 * the adapter's type.
 */
package converter

import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity

/**
 * A JSON column converter of the message DAO. With a map adapter it stores extraData and
 * reactionGroups (a missing column reads as an empty map); with the moderation-details adapter it
 * stores those details (a missing column reads as null).
 */
class MapConverter(adapter: JsonAdapter<*>) {
    /**
     * Stored as an untyped adapter so that one class can serve both the map adapter and the
     * moderation-details adapter. The reading method must match the adapter, or its cast throws
     * ClassCastException.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter: JsonAdapter<Any?> = adapter as JsonAdapter<Any?>

    /**
     * A null map stays null, so the column stores NULL.
     */
    fun mapToString(map: Map<String, Any?>?): String? = map?.let { adapter.toJson(it) }

    /** [mapToString] under the name the shared insert adapter calls. */
    fun encode(map: Map<String, Any?>?): String? = mapToString(map)

    /**
     * Both a NULL column and the JSON text null come back as an empty map, never null.
     */
    @Suppress("UNCHECKED_CAST")
    fun toExtraData(json: String?): Map<String, Any?>? =
        json?.let { adapter.fromJson(it) as Map<String, Any?>? } ?: emptyMap()

    /**
     * Reaction groups share the map format and the empty-map default of [toExtraData].
     */
    fun toReactionGroups(json: String?): Map<String, Any?>? = toExtraData(json)

    /**
     * A NULL column gives null here, not an empty value.
     */
    fun toModerationDetails(json: String?): ModerationDetailsEntity? =
        json?.let { adapter.fromJson(it) as ModerationDetailsEntity? }
}
