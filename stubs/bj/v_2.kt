/*
 * Only multipart/mixed is provided.
 */
package bj

import okhttp3.MediaType
import okhttp3.MultipartBody

/** Stands in for OkHttp's multipart media types under their obfuscated name: [e] is multipart/mixed. */
object v_2 {
    @JvmField
    val e: MediaType = MultipartBody.MIXED
}
