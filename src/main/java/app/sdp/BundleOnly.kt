/*
 * Wraps a single string value; toString prints it under the SdpBundleonly label.
 */
package app.sdp

data class BundleOnly(val value: String) {
    override fun toString(): String = "SdpBundleonly(value=$value)"
}
