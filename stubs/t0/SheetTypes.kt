@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import composecall.callComposable
import kotlin.math.max

/*
 * Material 3 pieces under the names the decompiled dispatching lambda uses: the bottom sheet's
 * state and values, the builder of its anchors, a composable slot and a text label's holder.
 */

/** Material 3's bottom sheet state. */
typealias SheetState = androidx.compose.material3.SheetState

/** Material 3's bottom sheet positions. */
typealias SheetValue = androidx.compose.material3.SheetValue

/**
 * Fills in a modal sheet's anchors for a measured [sheetSize] (a packed IntSize) in a space of
 * [fullHeight]: hidden below the space, partially expanded at half of it when the sheet is taller
 * than that and the sheet does not skip it, and expanded with the sheet's top edge showing.
 */
class SheetAnchorsBuilder(
    private val fullHeight: Float,
    private val sheetSize: Long,
    private val sheetState: SheetState,
) : (u0.AnchorsConfig) -> Unit {
    override fun invoke(config: u0.AnchorsConfig) = with(config) {
        val height = IntSize(sheetSize).height
        SheetValue.Hidden at fullHeight
        if (height > fullHeight / 2 && !sheetState.skipsPartiallyExpanded()) {
            SheetValue.PartiallyExpanded at fullHeight / 2f
        }
        if (height != 0) {
            SheetValue.Expanded at max(0f, fullHeight - height)
        }
    }

    /** Whether the sheet was made to skip its partially expanded position (a field internal to Material 3). */
    private fun SheetState.skipsPartiallyExpanded(): Boolean =
        SheetState::class.java.getMethod("getSkipPartiallyExpanded\$androidx_compose_material3_material3").invoke(this) as Boolean
}

/**
 * Stands in for a Material 3 slot holder under its renamed name: [content] draws the slot's
 * composable on a composer with a changed mask.
 */
class ComposableSlot(private val slot: @Composable () -> Unit) {
    fun content(changed: Int, composer: Composer) = callComposable(composer, changed, slot)
}

/** Stands in for a Material 3 holder of a text [label] under its renamed name. */
class LabelHolder(@JvmField val label: AnnotatedString)
