package network

import android.net.NetworkRequest

/**
 * The network a work request needs, as a platform [NetworkRequest]; null when only the network
 * type counts.
 */
class NetworkRequestSpec(val request: NetworkRequest?)
