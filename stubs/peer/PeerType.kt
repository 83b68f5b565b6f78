package peer

/**
 * Stands in for Stream Video's peer connection kind (the SDK is not served), under the renamed
 * package the call stats code imports: the connection that sends this user's media, or the one
 * that receives the others'.
 */
enum class PeerType {
    PUBLISHER,
    SUBSCRIBER,
}
