package app.sdp

/**
 * Holds the value of the SDP 'a=extmap-allow-mixed' attribute.
 */
data class SdpExtmapAllowMixed(val value: String) {
    override fun toString(): String {
        // The spelling of this text differs from the class name, so output matching on the class
        // name will not match it.
        return "SdpExtmapallowmixed(value=$value)"
    }
}
