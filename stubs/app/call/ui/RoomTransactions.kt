package app.call.ui

/**
 * Stands in for the packing factory that app.login.content.DefaultStateProvider calls with two
 * ints; nothing in the tree shows which library function it is, so it packs the pair as Compose's
 * packed pairs do (the first in the high 32 bits, the second in the low).
 */
object RoomTransactions {
    /** [first] and [second] packed into one long. */
    @JvmStatic
    fun newRoomTransaction(first: Int, second: Int): Long =
        (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
