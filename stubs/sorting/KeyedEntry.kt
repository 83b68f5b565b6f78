package sorting

/** Plain holder, only its use shows: an entry of a list sorted by [key] (SortOrderComparator kind 27). */
class KeyedEntry(@JvmField val key: Comparable<*>?)
