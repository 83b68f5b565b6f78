package com.squareup.wire

/**
 * Plain stand-in for a shrunk message type with one one-argument member [b]; its one caller
 * builds from a [j_2] by calling [b] with null.
 */
abstract class g_2 : j_2() {
    abstract fun b(value: Any?): Any?
}
