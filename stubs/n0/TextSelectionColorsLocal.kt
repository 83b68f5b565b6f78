package n0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * Compose foundation's text selection colors under the obfuscated names that the decompiled
 * selection handle reads.
 */

/** The selection colors of a text field. */
typealias O_2 = TextSelectionColors

/** The selection handles' color, packed as a Color's value. */
val TextSelectionColors.a: Long get() = handleColor.value.toLong()

/** The composition local of the selection colors: [a] is LocalTextSelectionColors. */
object P_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}
