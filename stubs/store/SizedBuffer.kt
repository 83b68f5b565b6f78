package store

/** Stands in for a fixed-size slot array under the name the attach helper keeps: [size] slots. */
class SizedBuffer(size: Int) {
    @JvmField
    val slots = arrayOfNulls<Any?>(size)
}
