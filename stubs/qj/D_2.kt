package qj

/**
 * okio's BufferedSource under its shrunk name: the served type (its line reader under the shrunk
 * name is in app/location/tracking/BitSet64Members.kt).
 */
typealias D_2 = okio.BufferedSource
