/*
 * Each wrapper hands its call to callComposable and ignores the defaults mask; all but
 * ErrorContent drop the changed mask and pass 0.
 */
package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: the call and scanner widgets of this package in the
 * form the compiled screen slots call them, with an explicit Composer, changed mask and default
 * mask. A `Nothing?` parameter is a slot the compiled call always leaves at its default (null).
 */

/** [CallHeaderContent] emitted on [composer]; a null [modifier] is the default one. */
fun CallHeaderContent(
    call: CallState,
    modifier: Modifier?,
    onBackPressed: () -> Unit,
    onCallAction: (Int) -> Unit,
    default4: Nothing?,
    default5: Nothing?,
    default6: Nothing?,
    default7: Nothing?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) { CallHeaderContent(call, modifier ?: Modifier, onBackPressed, onCallAction) }
}

/** [ChannelItem] emitted on [composer]. */
fun ChannelItem(
    call: CallState,
    entry: ListEntry,
    modifier: Modifier,
    colors: ChatColorProvider,
    default4: Nothing?,
    default5: Nothing?,
    default6: Nothing?,
    default7: Nothing?,
    default8: Nothing?,
    default9: Nothing?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) { ChannelItem(call, entry, modifier, colors) }
}

/** [drawBarcodeScanner] in [scope], emitted on [composer]. */
fun drawBarcodeScanner(scope: ColumnScope, enabled: Boolean, onAllowCamera: () -> Any?, composer: Composer, changed: Int) {
    callComposable(composer, 0) { with(scope) { drawBarcodeScanner(enabled, onAllowCamera) } }
}

/** The error banner with [message], emitted on [composer]. */
fun ErrorContent(message: String, composer: Composer, changed: Int) {
    callComposable(composer, changed) { androidx.compose.material.Text(text = message) }
}
