/* OkHttp's WebSocket under the renamed name that the chat socket holder closes. */
package websocket

typealias SocketConnectionImpl = okhttp3.WebSocket
