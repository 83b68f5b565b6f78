/*
 * Holds every argument of one DataSection call and replays that call when invoked with a composer.
 */
package app.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.composables.DataSection
import app.ui.content.DataSectionData
import kotlin.jvm.internal.Lambda

class DataSectionLambda(
    val data: DataSectionData,
    val modifier: Modifier,
    val padding: Float,
    val spacing: Float,
    val onClick: (() -> Unit)?,
    val content: (ColumnScope, DataSectionData, (() -> Unit)?, Composer, Int) -> Unit,
    changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags come from updateChangedFlags(1). Neither the changed value given to invoke nor the
        // one given to the constructor is read. defaults is passed through as captured.
        val flags = updateChangedFlags(1)
        DataSection(data, modifier, padding, spacing, onClick, content, composer, flags, defaults)
    }
}
