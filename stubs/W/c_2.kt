// Stands in for Compose's Animatable of one Float under its obfuscated name.
package W

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Holds the Float [animatable] (a back gesture's progress in a modal sheet). */
class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f))
