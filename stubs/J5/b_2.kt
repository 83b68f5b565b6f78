package J5

/**
 * Play services' connection result under its obfuscated name: the served ConnectionResult (its
 * error code under the shrunk name is in app/location/tracking/BitSet64Members.kt).
 */
typealias b_2 = com.google.android.gms.common.ConnectionResult
