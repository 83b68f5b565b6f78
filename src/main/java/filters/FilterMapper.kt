/*
 * Converts channel-query filters to and from nested maps. toMap writes each filter kind by
 * recursion. fromMap rebuilds a filter by checking the map's size, then its single key, then the
 * operator key of the inner map.
 */
package filters

import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InFilterObject
import io.getstream.chat.android.models.NeutralFilterObject

/**
 * Reads a stored channel-query filter back from its JSON map form: `{"$and": [...]}` for all of
 * several filters, `{"field": {"$eq" | "$in" | "$autocomplete": value}}` for one condition, and
 * an empty map for no condition. [toMap] writes a filter in that form.
 */
object FilterMapper {

    /** [filter] in the map form that [fromMap] reads back. */
    fun toMap(filter: FilterObject): Map<String, Any> = when (filter) {
        is AndFilterObject -> mapOf("\$and" to filter.filterObjects.map { toMap(it) })
        is InFilterObject -> mapOf(filter.fieldName to mapOf("\$in" to filter.values.toList()))
        is AutocompleteFilterObject -> mapOf(filter.fieldName to mapOf("\$autocomplete" to filter.value))
        is EqualsFilterObject -> mapOf(filter.fieldName to mapOf("\$eq" to filter.value))
        else -> emptyMap()
    }

    /**
     * Recurses through nested $and lists, and reads any operator other than $in or $autocomplete
     * as equality.
     */
    fun fromMap(map: Map<*, *>): FilterObject {
        if (map.isEmpty()) return NeutralFilterObject
        // Several top-level keys all have to hold, so {"a": {"$eq": 1}, "b": {"$eq": 2}} becomes
        // an AND of two equality filters.
        if (map.size > 1) {
            return AndFilterObject(map.entries.map { fromMap(mapOf(it.key to it.value)) }.toSet())
        }
        val (key, value) = map.entries.first()
        if (key == "\$and") {
            // Each list element must itself be a filter map, and duplicate filters collapse in the
            // set.
            return AndFilterObject((value as List<*>).map { fromMap(it as Map<*, *>) }.toSet())
        }
        val field = key as String
        // Only the inner map's first operator is read, and any later ones are ignored.
        val (operator, operand) = (value as Map<*, *>).entries.first()
        return when (operator) {
            "\$in" -> InFilterObject(field, (operand as List<*>).filterNotNull().toSet())
            "\$autocomplete" -> AutocompleteFilterObject(field, operand as String)
            else -> EqualsFilterObject(field, operand!!)
        }
    }
}
