package units

/** Stands in for Compose's IntOffset arithmetic on offsets packed as x (high) and y (low) ints. */
object IntOffsets {
    fun plus(first: Long, second: Long): Long {
        val x = (first shr 32).toInt() + (second shr 32).toInt()
        val y = first.toInt() + second.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** A size packed as width (high 32 bits) and height (low 32 bits). */
class PackedSize(val packed: Long) {
    companion object {
        fun same(first: Long, second: Long): Boolean = first == second
    }
}
