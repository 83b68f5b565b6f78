package events

/** Plain holder, only its use shows: an entry of a list sorted by [sortKey] (SortOrderComparator kind 15). */
class EventEntry(@JvmField val sortKey: Comparable<*>?)
