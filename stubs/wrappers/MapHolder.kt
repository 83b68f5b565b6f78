/*
 * Stands in for a renamed, kind-switched holder of one value; the stream configuration map
 * compat keeps its StreamConfigurationMap in one ([value]).
 */
package wrappers

/** Holds [value] for the user of kind [kind]. */
class MapHolder(@JvmField val kind: Int, @JvmField val value: Any?)
