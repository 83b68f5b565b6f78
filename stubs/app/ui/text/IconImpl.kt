/*
 * Forwards to Material 3's Icon and ignores the changed mask; only bit 3 of the defaults mask is
 * read, and a null modifier becomes Modifier.
 */
package app.ui.text

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import composecall.callComposable

/**
 * Stands in for Material 3's Icon in its compiled form (explicit Composer, changed mask and a
 * defaults mask in which bit 3 set means the tint takes its default), under the holder name the
 * restart lambdas call.
 */
object IconImpl {
    @Suppress("UNUSED_PARAMETER")
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else tint,
            )
        }
    }

    /** [Icon] for callers that pass the tint packed. */
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, defaults)
    }
}
