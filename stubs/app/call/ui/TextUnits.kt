package app.call.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Stands in for Compose's text unit in its compiled (packed) form, under the renamed name that the
 * decompiled recording list uses: the unit's type in the high 32 bits (1 sp, 2 em) and the value's
 * float bits in the low 32, as Compose packs it.
 */
object TextUnits {
    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    /** [value] sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The text unit that [packed] holds. */
    @JvmStatic
    fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and (0xFFL shl 32)) {
            SP -> TextUnit(value, TextUnitType.Sp)
            EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /**
     * The dispatcher that runs [database]'s transactions: its transaction executor as a coroutine
     * dispatcher (the shrunk holder also carries this Room helper).
     */
    @JvmStatic
    fun transactionDispatcher(database: RoomDatabase): CoroutineDispatcher =
        database.transactionExecutor.asCoroutineDispatcher()
}
