package animation

/**
 * Stands in for one segment of Compose animation-core's arc spline (internal there): a quarter
 * ellipse of [mode] from ([x1], [y1]) at [time1] to ([x2], [y2]) at [time2]. CompositeDelegate's
 * arc branch only builds the segments, so only the segment data is kept.
 */
class Arc(
    val mode: Int,
    val time1: Float,
    val time2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
)
