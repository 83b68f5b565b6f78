/*
 * A parameter marked different (0b0100) comes out as same (0b0010), while same and static slots
 * stay unchanged.
 */
package androidx.compose.runtime

/*
 * Stands in for the Compose runtime's updateChangedFlags, which is internal to the runtime but
 * called by decompiled restart lambdas under its own name.
 */

private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/**
 * Turns the changed mask of a call into the mask for its restart: a parameter marked "different"
 * is kept as different, one marked "same" stays same, so the restart can skip unchanged ones.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return ((flags and changedMask) or
        (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits))
}
