package W

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

/*
 * Compose animation-core's spring pieces under their obfuscated names, as app.core.PathBuilder's
 * dimension constructor builds one spring spec per vector dimension.
 */

/** Compose's [FloatAnimationSpec]. */
typealias B_2 = FloatAnimationSpec

/** Compose's [FloatSpringSpec] (damping ratio, stiffness, visibility threshold). */
typealias C_2 = FloatSpringSpec

/** The per-dimension float animations of a vectorized spec (Compose keeps this type internal). */
interface r_2 {
    /** The float animation of dimension [index]. */
    fun get(index: Int): B_2
}

/**
 * An [AnimationVector] under its obfuscated name, with the members Compose keeps internal: [b] its
 * dimension count and [a] the value of one dimension.
 */
class q_2(val vector: AnimationVector) {
    /** The number of dimensions. */
    fun b(): Int = when (vector) {
        is AnimationVector1D -> 1
        is AnimationVector2D -> 2
        is AnimationVector3D -> 3
        is AnimationVector4D -> 4
        else -> 0
    }

    /** The value of dimension [index]. */
    fun a(index: Int): Float = when (vector) {
        is AnimationVector1D -> vector.value
        is AnimationVector2D -> if (index == 0) vector.v1 else vector.v2
        is AnimationVector3D -> when (index) {
            // Out-of-range indexes differ from Compose. Here any index on a 1D vector gives its
            // value, any index but 0 on a 2D vector gives v2, and an index past the last dimension
            // gives the last one. Compose's AnimationVector classes give 0f for an index out of
            // range.
            0 -> vector.v1
            1 -> vector.v2
            else -> vector.v3
        }
        is AnimationVector4D -> when (index) {
            0 -> vector.v1
            1 -> vector.v2
            2 -> vector.v3
            else -> vector.v4
        }
        else -> throw IndexOutOfBoundsException("$index")
    }
}
