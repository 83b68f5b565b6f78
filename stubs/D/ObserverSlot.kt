package D

/**
 * Plain stand-in for the camera view that keeps its active stream-state observer in [Z]; a
 * failed surface clears the slot if it still holds the failing observer. Its obfuscated name
 * (Kd.c_2) is Stream Video's stats state in this tree.
 */
class ObserverSlot {
    @JvmField
    var Z: k? = null
}
