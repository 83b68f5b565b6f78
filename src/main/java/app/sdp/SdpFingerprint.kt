/*
 * Data class pairing a fingerprint type with its hash, compared by value.
 */
package app.sdp

data class SdpFingerprint(val type:String, val hash:String) {
}
