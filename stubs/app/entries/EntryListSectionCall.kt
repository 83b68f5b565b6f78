package app.entries

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: EntryListSection in the form its compiled restart
 * lambda calls it, with an explicit Composer, changed mask and default mask (a null modifier is
 * the default one).
 */

/** [EntryListSection] in [scope], emitted on [composer]. */
fun EntryListSection(
    scope: ColumnScope,
    entries: List<*>,
    call: CallState,
    entry: ListEntry,
    modifier: Modifier?,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) {
        with(scope) { EntryListSection(entries, call, entry, modifier ?: Modifier, enabled, onClick) }
    }
}
