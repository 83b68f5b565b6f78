package entrypoint

import dagger.hilt.EntryPoints

/**
 * Stands in for Hilt's entry-point lookup under its renamed name (arguments in the other order):
 * hands on to dagger.hilt.EntryPoints, which asks a component manager for its component and casts
 * it to the entry point.
 */
object EntryPointLookup {

    fun <T> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
