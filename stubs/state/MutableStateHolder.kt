// Plain stand-in for a bundled library's holder of mutable state; its one caller only stores it.
package state

/** Holds mutable state; its caller calls no member of it. */
interface MutableStateHolder
