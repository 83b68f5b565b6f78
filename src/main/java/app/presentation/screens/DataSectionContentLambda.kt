/*
 * Five-argument composable body that changes meaning with variant. Variant 0 draws a data section:
 * a spacer sized from a dimension resource, then default or alternate content chosen by
 * displayType. Every other variant shows JoinRetryContent for the captured value. Arguments arrive
 * untyped and are cast in each branch, so a wrong type throws ClassCastException. Both branches
 * fill in any missing change bits by asking the composer, skip when nothing changed, and pass the
 * bits on re-aligned to the callee's parameter positions.
 */
package app.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.call.member.CallInfo
import app.ui.components.JoinRetryContent
import app.ui.composables.AlternateDataSectionContent
import app.ui.composables.DefaultDataSectionContent
import app.ui.content.DataSectionData
import kotlin.jvm.internal.Lambda

/**
 * captured is cast to a Modifier in variant 0 and to a CallInfo in any other variant.
 */
class DataSectionContentLambda(val variant: Int, val captured: Any?) :
    Lambda<Unit>(5), (Any?, Any?, Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?) {
        when (variant) {
            0 -> {
                val scope = arg1 as ColumnScope
                val data = arg2 as DataSectionData
                val onClick = arg3 as (() -> Unit)?
                val composer = arg4 as Composer
                val changed = (arg5 as Number).toInt()
                // Each tracked argument owns a three-bit slot in changed: scope under 0xe, data
                // under 0x70 and onClick under 0x380. The composer is asked only about a slot the
                // caller left at zero. It then adds 4, 32 or 256 when the value changed and 2, 16
                // or 128 when it did not.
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
                // Example: if scope, data and onClick all report no change, they add 2 + 16 + 128
                // = 146. Reaching 1170 then also needs the 1024 bit from the incoming changed, and
                // the composer must be skipping.
                if ((dirty and 0x16db) == 1170 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = dimensionResource(2131166055, composer)
                    Spacer((captured as Modifier).height(spacing), composer)
                    // Each branch has its own replaceable group with a distinct key. When
                    // displayType changes, the group is replaced rather than reusing the other
                    // branch's slots.
                    if (data.displayType == 0) {
                        composer.startReplaceableGroup(2142167320)
                        // The callee takes a null modifier second, so the data and onClick bits
                        // move up one slot by shifting left 3 (0x70 to 0x380, 0x380 to 0x1c00).
                        // The scope bits stay under 0xe.
                        val shifted = dirty shl 3
                        DefaultDataSectionContent(
                            scope, null, data, onClick, composer,
                            (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(2142167398)
                        val shifted = dirty shl 3
                        AlternateDataSectionContent(
                            scope, null, data, onClick, composer,
                            (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                // arg1 and arg2 are not read in this branch; only the retry callback in the 0x380
                // slot is tracked.
                val retryJoin = arg3 as () -> Unit
                val composer = arg4 as Composer
                var changed = (arg5 as Number).toInt()
                if ((changed and 0x380) == 0) {
                    changed = changed or if (composer.changedInstance(retryJoin)) 256 else 128
                }
                // If retryJoin reports no change it adds 128, so matching 1152 also needs the 1024
                // bit from the incoming changed.
                if ((changed and 0x1681) == 1152 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shifting right 3 and masking with 0x70 moves the retryJoin bits down from
                    // the third slot to the second, matching its position after the CallInfo.
                    JoinRetryContent(captured as CallInfo, retryJoin, composer, (changed shr 3) and 0x70)
                }
            }
        }
    }
}
