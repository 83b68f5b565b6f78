/*
 * Growable float buffer that keeps elements in values up to size; build returns a copy trimmed to
 * that prefix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.serial.floats

import kotlinx.serialization.internal.PrimitiveArrayBuilder

class FloatArrayBuilder : PrimitiveArrayBuilder<FloatArray>() {
    var values = FloatArray(0)
    var size = 0
    override val position: Int
        get() = size

    override fun build(): FloatArray = values.copyOf(size)
    override fun ensureCapacity(minCapacity: Int) {
        val current = values
        if (current.size >= minCapacity) return
        // Doubles the capacity, or jumps to minCapacity if that is larger: capacity 0 needing 10
        // gives 10, and capacity 10 needing 11 gives 20.
        val newCapacity = maxOf(current.size * 2, minCapacity)
        values = current.copyOf(newCapacity)
    }
}
