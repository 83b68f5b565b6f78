package app.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose6.ButtonStyle
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: DialogButton in the form the compiled dialog body
 * calls it, with an explicit Composer, changed mask and default mask.
 */

/** [DialogButton] emitted on [composer]. */
fun DialogButton(
    modifier: Modifier,
    text: String,
    leadingIcon: Int,
    trailingIcon: Int,
    loading: Boolean,
    style: ButtonStyle,
    colors: ButtonColors?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Unlike compiled code, defaults is ignored: masked arguments are used as passed.
    callComposable(composer, 0) { DialogButton(modifier, text, leadingIcon, trailingIcon, loading, style, colors, onClick) }
}
