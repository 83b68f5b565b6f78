package ranking

/** Plain holder, only its use shows: an item ordered by ascending [rank] (SortOrderComparator kind 7). */
class RankedItem(@JvmField val rank: Int)
