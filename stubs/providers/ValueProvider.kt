/* The bundled library's value provider under the second renamed name a module factory uses. */
package providers

/** Gives its current value on each call. */
typealias ValueProvider = transition.ValueProvider
