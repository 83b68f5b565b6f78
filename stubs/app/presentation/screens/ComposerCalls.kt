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
