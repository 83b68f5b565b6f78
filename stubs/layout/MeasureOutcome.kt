package layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope

/**
 * Compose UI's MeasureResult with its members under the names that decompiled measure code
 * implements: each real member hands on to its renamed one.
 */
interface MeasureOutcome : MeasureResult {
    /** The alignment lines the layout provides ([alignmentLines]). */
    fun alignmentLineMap(): Map<AlignmentLine, Int>

    /** Places the measured children ([placeChildren]). */
    fun placeContent()

    /** The rulers the layout provides, if any ([rulers]). */
    fun rulerProvider(): (RulerScope.() -> Unit)?

    override val alignmentLines: Map<AlignmentLine, Int>
        get() = alignmentLineMap()

    override val rulers: (RulerScope.() -> Unit)?
        get() = rulerProvider()

    override fun placeChildren() = placeContent()
}
