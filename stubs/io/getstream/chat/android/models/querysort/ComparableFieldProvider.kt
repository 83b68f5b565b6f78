package io.getstream.chat.android.models.querysort

/**
 * Stands in for Stream Chat's `ComparableFieldProvider` (io.getstream.chat.android.models.querysort):
 * a model that hands out the value of a named field, so a [QuerySortByField] can order it.
 */
interface ComparableFieldProvider {
    /** The value of [fieldName] (snake or camel case), or null when the model has none. */
    fun getComparableField(fieldName: String): Comparable<*>?
}
