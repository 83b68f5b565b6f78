package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Stands in for Compose foundation's Image in its compiled form (explicit Composer, changed and
 * default masks) under the renamed name that the decompiled option item calls.
 */
object IconWithLabel {
    /** [painter] drawn in [modifier]; a null slot is its default, and so is a slot [defaults] marks. */
    @JvmStatic
    fun show(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        app.call.ui.N4_2.b(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }
}
