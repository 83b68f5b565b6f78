package service

import network.NetworkAdapter

/**
 * What the SDK keeps per app instance for its network calls: the [adapter] that applies the
 * instance's settings and builds its requests.
 */
class ServiceInstance(val adapter: NetworkAdapter)
