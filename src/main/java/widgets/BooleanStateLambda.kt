/*
 * Restarts a toggle composable with the arguments captured at construction. Compose calls invoke
 * with a composer, and foundation picks which toggle receives the stored values. The incoming
 * flags argument is ignored, and the stored changed bits are used instead.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.call.ui.ChatRows
import app.call.ui.ChatSurfaces

import dialog.style.Scope

// Re-runs one of the toggles when its scope is recomposed.
class BooleanStateLambda(
    private val layoutIntrinsics: Modifier?,
    private val measurables: Boolean,
    private val modifier: Boolean,
    private val useMask: Scope?,
    private val useMaskAlt: Scope?,
    private val on: Function1<Any?, Unit>?,
    private val changed: Int,
    private val changedHigh: Int,
    private val defaults: Int,
    private val foundation: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Only foundation 0 selects ChatSurfaces. Every other value, such as 1 or -3, falls
        // through to ChatRows with exactly the same arguments.
        when(foundation){
            0->{
                // Setting bit 0 of changed forces the callee to run instead of skipping.
                // changedHigh is passed without that bit, and defaults goes through unchanged.
                ChatSurfaces.toggle(
                    layoutIntrinsics,
                    measurables,
                    modifier,
                    useMask,
                    useMaskAlt,
                    on,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changedHigh),
                    defaults
                )
            }
            else->{
                ChatRows.toggle(
                    layoutIntrinsics,
                    measurables,
                    modifier,
                    useMask,
                    useMaskAlt,
                    on,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changedHigh),
                    defaults
                )
            }
        }
    }

}
