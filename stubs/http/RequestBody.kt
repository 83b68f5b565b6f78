package http

import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString

/** okhttp's RequestBody under the renamed name that the protobuf request converter returns. */
typealias RequestBody = okhttp3.RequestBody

/**
 * Stands in for okhttp's byte-string request body as the decompiled converter builds it (with
 * the compiler's default-argument mask, which keeps no other argument): [content] sent as
 * [contentType].
 */
fun RequestBody(contentType: okhttp3.MediaType?, content: ByteString, mask: Int): okhttp3.RequestBody =
    content.toRequestBody(contentType)
