/*
 * Holds a screen's eleven positional fields in an immutable data class. A JvmStatic helper builds
 * a new state field by field, taking each field from the old state or from the passed value, as a
 * bit mask decides.
 */
package state

/**
 * The state of a connection-bound screen: eleven positional fields, of which the callers here only
 * ever reset one flag ([flag5]) and keep the others.
 */
data class ScreenState(
    val item: Any?,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val flag5: Boolean,
    val extra1: Any?,
    val extra2: Any?,
    val count: Int,
    val extra3: Any?,
    val extra4: Any?,
) {
    companion object {
        /**
         * A copy of [state] in which every field whose bit (bit 0 for the first field, up to bit
         * 10) is set in [keepMask] keeps its current value and every other field takes the value
         * passed for it, as Kotlin's copy with default arguments does.
         */
        @JvmStatic
        fun copyWithDefaults(
            state: ScreenState,
            item: Any?,
            flag1: Boolean,
            flag2: Boolean,
            flag3: Boolean,
            flag4: Boolean,
            flag5: Boolean,
            extra1: Any?,
            extra2: Any?,
            count: Int,
            extra3: Any?,
            extra4: Any?,
            keepMask: Int,
        ): ScreenState {
            // Bit n of the mask is tested with a shift. For example, keepMask 0x7DF (2015) has
            // every bit from 0 to 10 set except bit 5, so it keeps every old field except flag5,
            // which takes the passed value.
            fun keep(bit: Int) = keepMask and (1 shl bit) != 0
            // Bits above 10 are never read.
            return ScreenState(
                if (keep(0)) state.item else item,
                if (keep(1)) state.flag1 else flag1,
                if (keep(2)) state.flag2 else flag2,
                if (keep(3)) state.flag3 else flag3,
                if (keep(4)) state.flag4 else flag4,
                if (keep(5)) state.flag5 else flag5,
                if (keep(6)) state.extra1 else extra1,
                if (keep(7)) state.extra2 else extra2,
                if (keep(8)) state.count else count,
                if (keep(9)) state.extra3 else extra3,
                if (keep(10)) state.extra4 else extra4,
            )
        }
    }
}
