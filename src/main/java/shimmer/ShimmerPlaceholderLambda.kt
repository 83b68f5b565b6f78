/*
 * Supplies the transition spec for a placeholder segment. Both instances return the same default
 * spring, built inside a replaceable group whose key depends on variant. PRIMARY uses variant 0
 * and SECONDARY uses 1, and any nonzero variant takes the second group. The segment and changed
 * arguments are ignored.
 */
package shimmer

import app.animation.AnimationSpecs
import animation.SpringSpec
import animation.TransitionSegment
import runtime.Composer

class ShimmerPlaceholderLambda(@JvmField val variant: Int) : (TransitionSegment, Composer, Int) -> SpringSpec {

    override fun invoke(segment: TransitionSegment, composer: Composer, changed: Int): SpringSpec {

        // Both variants build the same default spring; they differ only in their group key
        return when (variant) {

            0 -> {
                composer.startReplaceableGroup(1904733912)
                val spec = AnimationSpecs.spring(7, null)
                composer.endReplaceableGroup()
                spec
            }
            else -> {
                composer.startReplaceableGroup(-152943522)
                val spec = AnimationSpecs.spring(7, null)
                composer.endReplaceableGroup()
                spec
            }
        }
    }

    companion object {

        @JvmField
        val PRIMARY = ShimmerPlaceholderLambda(0)

        @JvmField
        val SECONDARY = ShimmerPlaceholderLambda(1)
    }
}
