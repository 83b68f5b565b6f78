/*
 * Replays one content call with the captured scope, modifier, data, callback and flags. Variant 0
 * selects DefaultDataSectionContent, and any other value selects AlternateDataSectionContent.
 */
package app.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.composables.AlternateDataSectionContent
import app.ui.composables.DefaultDataSectionContent
import app.ui.content.DataSectionData
import kotlin.jvm.internal.Lambda

class DataSectionPreviewLambda(
    val scope: ColumnScope,
    val modifier: Modifier?,
    val data: DataSectionData,
    val onClick: (() -> Unit)?,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        when (variant) {
            0 -> {
                // Bit 0 is set on the captured flags before updateChangedFlags. The changedArg
                // passed to invoke is not read.
                val flags = updateChangedFlags(changed or 1)
                DefaultDataSectionContent(scope, modifier, data, onClick, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changed or 1)
                AlternateDataSectionContent(scope, modifier, data, onClick, composer, flags)
            }
        }
    }
}
