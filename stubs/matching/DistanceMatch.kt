package matching

/** Plain stand-in for a fuzzy-search match under its renamed name: the [target] and its edit [distance]. */
class DistanceMatch(val target: Any?, val distance: Int)
