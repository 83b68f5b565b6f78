/*
 * Holds a required id plus an optional attribute and value, which print as null when absent.
 */
package app.sdp

data class Ssrcs(val id: String, val attribute: String?, val value: String?) {
    override fun toString(): String = "SdpSsrcs(id=$id, attribute=$attribute, value=$value)"
}
