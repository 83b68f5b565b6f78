package app.call.member

/** A member row of a list sorted by [sortKey] (SortOrderComparator kind 4). */
class MemberEntry(@JvmField val sortKey: Comparable<*>?)
