/*
 * Stands in for a measurement service's holder under its renamed name: it holds the [client] that
 * work is handed to.
 */
package app.services

/** Holds the measurement [client]. */
class ServiceHolder(@JvmField var client: Any?)
