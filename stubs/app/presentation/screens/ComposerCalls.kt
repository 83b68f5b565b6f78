/*
 * Each wrapper hands on to the Compose composable through callComposable with a changed mask of 0
 * and never reads the changed or defaults masks passed in, so the composable's own defaults apply.
 */
package app.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composecall.callComposable

/*
 * Compose's dimensionResource and Spacer in the form the decompiled screen lambdas call them,
 * with an explicit Composer; each hands on to the real composable.
 */

/** The dimension resource [id] in Dp, read on [composer]. */
fun dimensionResource(id: Int, composer: Composer): Dp =
    callComposable(composer, 0) { androidx.compose.ui.res.dimensionResource(id) }

/** An empty box of the size [modifier] gives, emitted on [composer]. */
fun Spacer(modifier: Modifier, composer: Composer) {
    callComposable(composer, 0) { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** The drawable resource [id] as a painter, read on [composer]; [changed] is the compiled mask. */
fun painterResource(id: Int, changed: Int, composer: Composer): androidx.compose.ui.graphics.painter.Painter =
    callComposable(composer, 0) { androidx.compose.ui.res.painterResource(id) }

/**
 * Material's Icon drawing [painter] in [tint], emitted on [composer]; a null [modifier] is the
 * plain one, as the default mask [defaults] leaves it.
 */
fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: androidx.compose.ui.graphics.Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, tint)
    }
}
