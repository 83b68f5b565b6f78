/*
 * Keeps only sizes and rope depths; no bytes are stored or read.
 */
package bytes

/*
 * Stand-ins for protobuf's immutable byte strings under their renamed names (the library keeps
 * the rope form and its depth table to its own package): a sequence and the rope that joins two.
 */

/** An immutable sequence of bytes. */
abstract class ByteSequence {
    /** The number of bytes. */
    abstract fun size(): Int

    /** How deep the sequence's tree of ropes is; a flat sequence is 0. */
    open fun treeDepth(): Int = 0

    /** Whether the tree is shallow enough for its length; a flat sequence always is. */
    open fun isBalanced(): Boolean = true
}

/** The concatenation of [left] and [right], kept as a tree rather than copied. */
class RopeSequence(val left: ByteSequence, val right: ByteSequence) : ByteSequence() {
    val totalLength: Int = left.size() + right.size()

    private val depth: Int = Math.max(left.treeDepth(), right.treeDepth()) + 1

    override fun size(): Int = totalLength

    override fun treeDepth(): Int = depth

    /** A rope of depth d is balanced when it holds at least the d-th minimum length. */
    override fun isBalanced(): Boolean = totalLength >= minLengthByDepth[depth]

    companion object {
        /**
         * The least length of a balanced rope of each depth: Fibonacci numbers from 1, 1, ending
         * with Int.MAX_VALUE so that a search always finds a next entry.
         */
        @JvmField
        val minLengthByDepth: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(a)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
