package io.getstream.chat.android.models.querysort

/**
 * Stands in for Stream Chat's `QuerySorter` (io.getstream.chat.android.models.querysort): the order
 * that a query hands its models back in.
 */
interface QuerySorter<T : ComparableFieldProvider> {
    /** Orders two models as the query's sort asks. */
    val comparator: Comparator<in T>

    /** The sort as the service and the offline store take it: one {field, direction} map per field, in order. */
    fun toDto(): List<Map<String, Any>>
}
