package app.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composecall.callComposable

/*
 * Compose's dimensionResource, the text button colours and TextButton in the form the decompiled
 * action button calls them, with an explicit Composer; each hands on to the real composable.
 */

/** The dimension resource [id] in Dp, read on [composer]. */
fun dimensionResource(id: Int, composer: Composer, changed: Int): Dp =
    callComposable(composer, 0) { androidx.compose.ui.res.dimensionResource(id) }

/** The theme's text button colours ([ButtonDefaults.textButtonColors]), read on [composer]. */
fun ButtonDefaults.textButtonColors(composer: Composer): ButtonColors =
    callComposable(composer, 0) { textButtonColors() }

/**
 * Material 3's TextButton, emitted on [composer]. [defaults] marks the parameters the caller left
 * at their default (bit 4: [enabled], so the button is enabled); [content] is the compiled row
 * content.
 */
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Only the enabled bit of [defaults] is read. Other defaulted arguments are used as passed,
    // except that a null modifier or padding falls back to the library default. Compiled
    // TextButton instead replaces every defaulted argument.
    callComposable(composer, 0) {
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = shape,
            colors = colors,
            border = border,
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
        ) {
            content.invoke(this as RowScope, currentComposer, 0)
        }
    }
}

/** An empty box of the size [modifier] gives, emitted on [composer]. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
    callComposable(composer, 0) { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** The current value of [flow] as State, collected on [composer] ([collectAsState]). */
fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
    callComposable(composer, 0) { flow.collectAsState() }

/** Runs [content] on [composer] with [value] provided ([androidx.compose.runtime.CompositionLocalProvider]). */
fun CompositionLocalProvider(value: androidx.compose.runtime.ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke(currentComposer, 0) }
    }
}
