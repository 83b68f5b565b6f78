// Stands in for kotlin.reflect's KProperty under the renamed name a compiled delegate read uses.
package reflect

/** The property that a delegate is read for. */
typealias PropertyRef = kotlin.reflect.KProperty<*>
