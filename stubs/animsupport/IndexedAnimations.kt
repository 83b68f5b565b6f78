package animsupport

import androidx.compose.animation.core.FloatAnimationSpec
import animation.AnimationsByIndex

/**
 * Stands in for Compose animation-core's per-element animations of a vectorized float spec: every
 * element runs the same [spec]. [kind] is the variant tag its caller passes.
 */
class IndexedAnimations(val kind: Int, private val spec: FloatAnimationSpec) : AnimationsByIndex {
    override fun get(index: Int): FloatAnimationSpec = spec
}
