package socketimpl

import okhttp3.WebSocket
import okio.ByteString

/*
 * OkHttp's served WebSocket under the renamed name that the video socket branch of
 * app.support2.ChatCampaignStore uses, with its frame send under the renamed name.
 */

/** The served [WebSocket]. */
typealias SocketSession = WebSocket

/**
 * Queues [data] as one frame: opcode 2 is a binary frame ([WebSocket.send] of bytes), any other a
 * text frame of the bytes as UTF-8. False when the socket is closing or its queue is full.
 */
fun WebSocket.enqueue(opcode: Int, data: ByteString): Boolean =
    if (opcode == 2) send(data) else send(data.utf8())
