package E1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Stands in for Compose's TextUnit statics under their obfuscated name, for the Java callers that
 * hold a TextUnit as its packed long: [a] compares two values, [d] formats one, and [b] holds the
 * unit types in the order of their packed tags.
 */
object m_2 {
    /** The unit types by packed tag: unspecified, sp, em. */
    @JvmField
    val b: Array<n_2> = arrayOf(n_2(TextUnitType.Unspecified), n_2(TextUnitType.Sp), n_2(TextUnitType.Em))

    /** Two packed TextUnits are equal when their packed longs are. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** The packed TextUnit as TextUnit formats it ("14.0.sp", "Unspecified"). */
    @JvmStatic
    fun d(packed: Long): String {
        // The unit tag sits in the high word, the value's float bits in the low word.
        val tag = ((packed ushr 32) and 0xFF).toInt()
        // A tag above 2 is formatted as em here, whereas Compose's TextUnit formats a value of
        // unknown unit type as "Invalid".
        return TextUnit(Float.fromBits(packed.toInt()), b[tag.coerceIn(0, 2)].type).toString()
    }
}
