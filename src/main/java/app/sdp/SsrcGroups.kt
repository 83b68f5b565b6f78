/*
 * Pairs a semantics string with one unsplit ssrcs string under the SdpSsrcgroups label.
 */
package app.sdp

data class SsrcGroups(val semantics: String, val ssrcs: String) {
    override fun toString(): String = "SdpSsrcgroups(semantics=$semantics, ssrcs=$ssrcs)"
}
