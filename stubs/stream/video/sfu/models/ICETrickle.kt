package stream.video.sfu.models

/**
 * Stands in for Stream Video's generated SFU message ICETrickle (the SDK is not served): one ICE
 * candidate ([payload], as JSON) of the [peer_type] connection of session [session_id].
 */
data class ICETrickle(
    val peer_type: PeerType = PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED,
    val payload: String = "",
    val session_id: String = "",
)
