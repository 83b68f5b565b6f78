package camera.futures

import concurrent.Completer

/**
 * Stands in for CameraX's future of a list of futures under its renamed name: the completer that
 * is told the combined result, set once when the future is made.
 */
class CombinedFuture {
    @Volatile
    var resultNotifier: Completer? = null
}
