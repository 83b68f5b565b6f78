// Stands in for Kotlin's no-argument function type under the renamed name a compiled delegate read uses.
package delegates

/** A function that produces a value, read as a property delegate. */
typealias Producer = () -> Any?
