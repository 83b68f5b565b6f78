/*
 * Lottie's shape keyframe animation under the renamed name that the mask animation builds: the
 * served ShapeKeyframeAnimation over a mask path's keyframes.
 */
package animation

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.ShapeData
import com.airbnb.lottie.value.Keyframe

/** Animates a mask's path through [keyframes] (Lottie's shape keyframes, handed on unchanged). */
@Suppress("UNCHECKED_CAST")
class ShapeAnimation(keyframes: List<*>) : ShapeKeyframeAnimation(keyframes as List<Keyframe<ShapeData>>)
