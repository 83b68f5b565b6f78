package od

/**
 * Stands in for a bundled rect-matching choice under its renamed name: [mode] 3 matches any
 * overlap, every other mode a centre inside the area.
 */
class RectMatchMode(@JvmField val mode: Int)
