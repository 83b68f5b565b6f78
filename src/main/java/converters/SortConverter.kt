/*
 * Rebuilds a channel query's sort from its stored JSON list.
 */
package converters

import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.models.querysort.ComparableFieldProvider
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * A JSON list column converter of the offline store: [adapter] reads and writes the list. For a
 * stored channel query it also reads the sort back ([toQuerySort]).
 */
class SortConverter(@JvmField val adapter: JsonAdapter<*>) {

    /**
     * The sort stored as a list of {field, direction} entries (direction -1 descending, else
     * ascending), in their order; no stored sort sorts by nothing.
     */
    fun toQuerySort(json: String?): QuerySortByField<ComparableFieldProvider> {
        // A NULL column gives an empty list, so the fold returns the empty sort.
        val specs = json?.let { adapter.fromJson(it) } as List<*>? ?: emptyList<Any?>()
        // Entries are added in stored order, so the first entry is the main sort key. For example,
        // [{field a, direction -1}, {field b, direction 1}] becomes desc(a) then asc(b).
        return specs.fold(QuerySortByField()) { sort, spec ->
            val entry = spec as Map<*, *>
            // Each entry must be a map with a string field; a missing or non-string field throws.
            val field = entry["field"] as String
            // Moshi reads untyped numbers as Double, so the value goes through Number.toInt():
            // -1.0 becomes -1. A missing direction, or any other value, gives ascending.
            if ((entry["direction"] as Number?)?.toInt() == -1) sort.desc(field) else sort.asc(field)
        }
    }
}
