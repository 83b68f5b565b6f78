/*
 * Shared composable body that draws a data section: a resource-sized spacer above default or
 * alternate content, picked by displayType. It tracks scope, data and onClick in their own
 * three-bit slots of changed. The composer is asked only about slots the caller left at zero. The
 * whole body is skipped when every tracked value is unchanged and the composer is skipping.
 */
package app.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.composables.AlternateDataSectionContent
import app.ui.composables.DefaultDataSectionContent
import app.ui.content.DataSectionData
import kotlin.jvm.internal.Lambda

class DataSectionDefaultLambda(arity: Int) :
    Lambda<Unit>(arity), (ColumnScope, DataSectionData, (() -> Unit)?, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        data: DataSectionData,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int
    ) {
        // A zero slot means the caller gave no information, so the composer decides: 4 when scope
        // changed, 2 when it did not. The same applies to data (32 or 16) and onClick (256 or
        // 128).
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(data)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
        }
        // Example: three unchanged arguments contribute 146, so 1170 is reached only if the
        // incoming changed already carries the 1024 bit.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The spacer uses a fresh Modifier and nothing passed in, so only the dimension
            // resource sets its height.
            Spacer(Modifier.height(dimensionResource(2131166055, composer)), composer)
            // displayType 0 gives the default content and any other value the alternate. The
            // distinct group keys keep the two branches' slots apart.
            if (data.displayType == 0) {
                composer.startReplaceableGroup(-1779694797)
                // data and onClick bits move up one slot to line up after the null modifier
                // argument. Scope bits stay in place.
                val shifted = dirty shl 3
                DefaultDataSectionContent(
                    scope, null, data, onClick, composer,
                    (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1779694719)
                val shifted = dirty shl 3
                AlternateDataSectionContent(
                    scope, null, data, onClick, composer,
                    (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composer.endReplaceableGroup()
            }
        }
    }

    companion object {
        /**
         * A single shared instance holding no state; its arity of 5 matches the five invoke
         * parameters.
         */
        @JvmField
        val INSTANCE = DataSectionDefaultLambda(5)
    }
}
