/*
 * Places one entry inside a box scope at a given alignment and lets the entry draw itself for its
 * group.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composecall.callComposable
import model.Entry
import model.EntryGroup

/**
 * One item of [group] in its box ([scope]): [entry] drawn at [alignment], in [modifier] (none
 * when null). It is in compiled form (explicit Composer), as the list's item lambda calls it.
 */
fun EntryItem(
    scope: BoxScope,
    group: EntryGroup,
    entry: Entry,
    alignment: Alignment,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer, 0) {
        with(scope) {
            // align exists only in BoxScope, hence the with(scope); a null modifier starts from
            // the empty Modifier, so the alignment still applies.
            Box(modifier = (modifier ?: Modifier).align(alignment)) {
                entry.Content(group)
            }
        }
    }
}
