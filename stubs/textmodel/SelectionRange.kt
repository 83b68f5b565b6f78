package textmodel

import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import kotlin.math.abs

/**
 * Stands in for Compose UI's TextRange members in their compiled form, where a range is its packed
 * value: start in the high 32 bits, end in the low ones.
 */
object SelectionRange {
    /** The start of the packed [range]. */
    @JvmStatic
    fun start(range: Long): Int = unpackInt1(range)

    /** The end of the packed [range]; it may lie before the start. */
    @JvmStatic
    fun end(range: Long): Int = unpackInt2(range)

    /** How many characters the packed [range] covers, whichever way it runs. */
    @JvmStatic
    fun length(range: Long): Int = abs(end(range) - start(range))
}
