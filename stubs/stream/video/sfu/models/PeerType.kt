/*
 * Unlike the generated Wire enum, this stub implements no WireEnum and has no ADAPTER or
 * fromValue.
 */
package stream.video.sfu.models

/** Stands in for Stream Video's SFU `PeerType` (stream.video.sfu.models): which side of a call a peer connection is. */
public enum class PeerType(public val value: Int) {
    PEER_TYPE_PUBLISHER_UNSPECIFIED(0),
    PEER_TYPE_SUBSCRIBER(1),
}
