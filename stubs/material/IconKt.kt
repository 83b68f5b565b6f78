package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import composecall.callComposable

/**
 * Stands in for Material's Icon in its compiled form (explicit Composer, packed tint colour,
 * default mask) under the renamed name that the decompiled poll rows call.
 */
object IconKt {
    /** [painter] tinted [tint], emitted on [composer]; a null [modifier] is the plain one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // The mask is ignored, so the tint is always the passed colour; compiled Material uses
            // LocalContentColor when the tint bit is set.
            androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
    }

    /** [painter] tinted [tint], emitted on [composer], as the compiled message header calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, tint)
        }
    }
}
