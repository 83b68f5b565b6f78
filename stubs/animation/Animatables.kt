package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import geometry.PackedOffset
import util.PackedInts
import kotlin.math.roundToInt

/**
 * Compose's Animatable built the way decompiled Java calls its constructor with defaults: bit 2 of
 * [defaults] drops [visibilityThreshold] (no threshold), and the label is Compose's default;
 * [animatable] is the served Animatable that does the animating.
 */
class Animatable(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, defaults: Int) {
    /**
     * Only bit 4 of [defaults] is read, and any other bit changes nothing. No label can be given,
     * so Compose's default label always applies.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val animatable: androidx.compose.animation.core.Animatable<Any?, AnimationVector> =
        androidx.compose.animation.core.Animatable(
            initialValue,
            typeConverter as TwoWayConverter<Any?, AnimationVector>,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )
}

/** Compose's vector converters for the values ui.transition.TransitionState animates. */
object Converters {
    /** Packed int offsets ([PackedOffset], x in the high half) as two-dimensional vectors. */
    @JvmField
    val OFFSET: TwoWayConverter<PackedOffset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { AnimationVector2D((it.packed ushr 32).toInt().toFloat(), it.packed.toInt().toFloat()) },
        convertFromVector = { PackedOffset(PackedInts.pack(it.v1.roundToInt(), it.v2.roundToInt())) },
    )

    /** Floats as one-dimensional vectors (Float.VectorConverter). */
    @JvmField
    val FLOAT: TwoWayConverter<Float, *> = Float.VectorConverter
}
