package fling

/**
 * Stands in for Compose foundation's internal fling calculator: the scroll [friction] and the
 * [physicalCoefficient] (gravity scaled to the screen density) that fling distances come from.
 */
class FlingPhysics(@JvmField val flags: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var physicalCoefficient: Float = 0f
}
