/*
 * Builds the padded, evenly spaced column that holds a data section, and lets the caller's content
 * function fill it.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.content.DataSectionData
import composecall.callComposable

/**
 * A data section: a column padded by [padding] dp whose children stand [spacing] dp apart, in
 * which [content] lays out [data] with [onClick]. Called in the compiled form, with an explicit
 * [composer].
 */
fun DataSection(
    data: DataSectionData,
    modifier: Modifier,
    padding: Float,
    spacing: Float,
    onClick: (() -> Unit)?,
    content: (ColumnScope, DataSectionData, (() -> Unit)?, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) {
        // padding and spacing arrive as raw floats and are turned into dp here. For example, 16
        // and 8 give 16 dp on every side and 8 dp between children.
        Column(
            modifier = modifier.padding(padding.dp),
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            // content runs in the column's scope with the current composer and a zero changed
            // mask.
            content(this, data, onClick, currentComposer, 0)
        }
    }
}
