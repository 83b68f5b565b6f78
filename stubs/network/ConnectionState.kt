package network

/** Stands in for Stream chat's connection state: whether the socket is up, coming up, or off. */
enum class ConnectionState {
    Connected,
    Connecting,
    Offline,
}
