/*
 * Stands in for the chat socket's renamed, kind-switched OkHttp listener. No file shows what its
 * kinds do with the socket's frames, so it keeps OkHttp's defaults.
 */
package socket

import okhttp3.WebSocketListener

/** The listener of kind [kind] for [owner]. */
class SocketListener(@JvmField val kind: Int, @JvmField val owner: Any?) : WebSocketListener()
