package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Filters` builder (io.getstream.chat.android.models): the
 * factory functions that the channel list calls to build a [FilterObject].
 */
object Filters {

    /** A filter that holds when every one of [filters] holds. */
    @JvmStatic
    fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toSet())

    /** A filter that holds when [fieldName] equals [value]. */
    @JvmStatic
    fun eq(fieldName: String, value: Any): FilterObject = EqualsFilterObject(fieldName, value)

    /** A filter that holds when [fieldName] is one of [values]. */
    @JvmStatic
    fun <T : Any> `in`(fieldName: String, values: List<T>): FilterObject = InFilterObject(fieldName, values.toSet())

    /** A filter that holds when the text in [fieldName] contains [value]. */
    @JvmStatic
    fun autocomplete(fieldName: String, value: String): FilterObject = AutocompleteFilterObject(fieldName, value)
}
