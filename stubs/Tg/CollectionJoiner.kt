package Tg

/**
 * Stands in for Kotlin's collection helpers under the name the decompiled lambdas use:
 * [toIntArray] hands on to Kotlin's own.
 */
object CollectionJoiner {
    /** The ints of [list] in order, as an array. */
    @JvmStatic
    fun toIntArray(list: Collection<Int>): IntArray = list.toIntArray()
}
