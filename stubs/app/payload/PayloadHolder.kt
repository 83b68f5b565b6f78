/*
 * Stands in for a bundled library's payload carrier under its renamed name.
 */
package app.payload

/** Carries one [payload]. */
class PayloadHolder(@JvmField val payload: Any?)
