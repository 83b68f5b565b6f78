package animation

/**
 * Stands in for an easing curve under its renamed name: maps a linear fraction of an animation's
 * time to the fraction it shows. Nothing in the tree shows more of it.
 */
interface EasingCurve {
    /** The eased fraction for the [linear] fraction. */
    fun passThrough(linear: Float): Float
}
