/*
 * Holds one image slot's packed size, which can be changed.
 */
package app.async2

/**
 * The laid-out size of an image slot, read by [SizeEmitter] when it publishes constraints: packed
 * as width in the upper 32 bits and height in the lower, zero while the slot has no size.
 */
class CallScreenHost {
    /**
     * For example, width 100 and height 50 pack as (100 shl 32) or 50.
     */
    @JvmField
    var size: Long = 0L
}
