/*
 * asc and desc copy the field list into a new sorter and leave this one unchanged. With
 * desc("unread_count") then asc("name"), two channels that both have 3 unread fall through to
 * their names, so "a" comes before "b". An empty field list calls every pair equal.
 */
package io.getstream.chat.android.models.querysort

/**
 * Stands in for Stream Chat's `QuerySortByField` (io.getstream.chat.android.models.querysort):
 * an ordered list of fields, each ascending or descending, and the [comparator] that orders
 * models by them. A missing value sorts after every present one in either direction.
 */
class QuerySortByField<T : ComparableFieldProvider>(
    private val sortSpecifications: List<Pair<String, Boolean>> = emptyList(),
) : QuerySorter<T> {

    /** Orders by the first field, then by each next field where the earlier ones tie. */
    override val comparator: Comparator<in T> = Comparator { first, second ->
        for ((fieldName, descending) in sortSpecifications) {
            @Suppress("UNCHECKED_CAST")
            val a = first.getComparableField(fieldName) as Comparable<Any>?
            val b = second.getComparableField(fieldName)
            val order = when {
                a == null && b == null -> 0
                a == null -> return@Comparator 1
                b == null -> return@Comparator -1
                else -> if (descending) -a.compareTo(b) else a.compareTo(b)
            }
            if (order != 0) return@Comparator order
        }
        0
    }

    /** Each field with direction 1 (ascending) or -1 (descending). */
    override fun toDto(): List<Map<String, Any>> =
        sortSpecifications.map { (fieldName, descending) -> mapOf("field" to fieldName, "direction" to if (descending) -1 else 1) }

    /** This sort followed by [fieldName] ascending. */
    fun asc(fieldName: String): QuerySortByField<T> = QuerySortByField(sortSpecifications + (fieldName to false))

    /** This sort followed by [fieldName] descending. */
    fun desc(fieldName: String): QuerySortByField<T> = QuerySortByField(sortSpecifications + (fieldName to true))

    companion object {
        /** A sort by [fieldName] ascending. */
        @JvmStatic
        fun <R : ComparableFieldProvider> ascByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().asc(fieldName)

        /** A sort by [fieldName] descending. */
        @JvmStatic
        fun <R : ComparableFieldProvider> descByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().desc(fieldName)
    }
}
