/*
 * Builds two Moshi adapters for string-keyed maps and decodes stored JSON columns with them,
 * turning a null column into an empty map.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The message DAO's JSON adapters for the count maps (reactionCounts, reactionScores) and the
 * string map (i18n). A missing column reads as an empty map.
 */
class MapAdapters(moshi: Moshi) {
    @JvmField
    val intMapAdapter: JsonAdapter<Map<String, Int>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java))

    @JvmField
    val stringMapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    /**
     * A null column and the JSON literal null both end up as an empty map, while malformed JSON
     * makes Moshi throw.
     */
    fun toIntMap(json: String?): Map<String, Int>? = json?.let { intMapAdapter.fromJson(it) } ?: emptyMap()

    fun toStringMap(json: String?): Map<String, String>? = json?.let { stringMapAdapter.fromJson(it) } ?: emptyMap()
}
