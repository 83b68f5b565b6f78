/*
 * Holds five required strings: filter mode, network type, address types, destination address and a
 * source list kept as one unsplit string. toString prints them under the SdpSourcefilter label.
 */
package app.sdp

data class SourceFilter(val filterMode: String, val netType: String, val addressTypes: String, val destAddress: String, val srcList: String) {
    override fun toString(): String =
        "SdpSourcefilter(filterMode=$filterMode, netType=$netType, addressTypes=$addressTypes, destAddress=$destAddress, srcList=$srcList)"
}
