/*
 * Each concrete edge must override toString with its own name.
 */
package app.call.ui2

/**
 * A side of a box that something is anchored to; each side names itself in [toString].
 */
abstract class EdgeBase {
    abstract override fun toString(): String
}
