/*
 * Loads drawable painters for callers that pass the Composer directly, and draws a painter as an
 * image that is clickable only when a click handler is given. The two overloads taking a Composer
 * go through callComposable with a changed mask of 0, and painter is a second name for the same
 * call.
 */
package app.call.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Compose's painterResource under the holder that the compiled callers name. */
object PainterResources {
    /**
     * The composable overload serves Compose code directly; the other two overloads end in the
     * same painterResource call.
     */
    @Composable
    fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    /** [painterResource] in its compiled form, with the Composer passed in. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun painterResource(@DrawableRes id: Int, changed: Int, composer: androidx.compose.runtime.Composer): Painter =
        composecall.callComposable(composer, 0) { androidx.compose.ui.res.painterResource(id) }

    /** [painterResource] in its compiled form, under the short name the restart lambdas call. */
    @JvmStatic
    fun painter(@DrawableRes id: Int, changed: Int, composer: androidx.compose.runtime.Composer): Painter =
        painterResource(id, changed, composer)
}

/** [icon] drawn in [modifier]; tapping it calls [onClick], and a null [onClick] leaves it a plain icon. */
@Composable
fun ActionButton(icon: Painter, onClick: (() -> Unit)?, modifier: Modifier) {
    // The clickable modifier is added only for a non-null onClick, so a plain icon gets no click
    // handling or ripple.
    Image(
        painter = icon,
        contentDescription = null,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
    )
}
