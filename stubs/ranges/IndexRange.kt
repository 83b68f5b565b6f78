package ranges

/** Stands in for Compose's lazy-layout nearest range: the item indices [first] to [last], inclusive. */
class IndexRange(val first: Int, val last: Int)
