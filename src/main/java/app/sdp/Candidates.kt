/*
 * Immutable record of thirteen candidate fields. Foundation, component, transport, priority, ip,
 * port and type are required, and the last six are nullable.
 */
package app.sdp

data class Candidates(
    val foundation: String, val component: Long, val transport: String, val priority: Long, val ip: String,
    val port: Long, val type: String, val raddr: String?, val rport: Long?, val tcptype: String?,
    val generation: Long?, val networkId: Long?, val networkCost: Long?
) {
    /**
     * Lists all thirteen fields in constructor order under the SdpCandidates label, and absent
     * nullable fields print as null.
     */
    override fun toString(): String =
        "SdpCandidates(foundation=$foundation, component=$component, transport=$transport, priority=$priority, ip=" +
            "$ip, port=$port, type=$type, raddr=$raddr, rport=$rport, tcptype=$tcptype" +
            ", generation=$generation, networkId=$networkId, networkCost=$networkCost)"
}
