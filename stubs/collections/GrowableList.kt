package collections

/**
 * Kotlin's list builder (internal to the standard library) under its renamed name, of which only
 * its use as the list whose elements are printed shows: a mutable list.
 */
typealias GrowableList<E> = MutableList<E>
