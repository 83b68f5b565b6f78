/*
 * Draws one styled line of call-screen text through callComposable.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * A line of [text] on a call screen, in the call screens' body style, placed by [modifier]; called
 * in the compiled form (changed mask first, explicit [composer]).
 */
fun CallLabel(changed: Int, modifier: Modifier, text: String, composer: Composer) = callComposable(composer, changed) {
    // The style is ff.k.c.current.h, the same one that MemberList's lines use.
    Text(text = text, style = ff.k.c.current.h, modifier = modifier)
}
