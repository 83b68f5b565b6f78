package V2

/**
 * Plain holder under a bundled library's shrunk name, only its use shows: SortOrderComparator
 * kind 10 puts entries with [d] first, then those with [a], then larger [b], then smaller [c].
 */
class l(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Any?)
