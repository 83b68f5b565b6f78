package image.util

import android.content.Context
import chat.time.DefaultHolder
import coil.request.ImageRequest

/**
 * Stands in for Stream Chat Compose's image request mapping under the renamed name the image
 * lambdas call: the request rebuilt for [context]. The [DefaultHolder] strategy adds nothing (no
 * headers, no changed data), so the rebuilt request loads what [request] loads.
 */
object ImageRequestMapper {
    @Suppress("UNUSED_PARAMETER")
    fun map(request: ImageRequest, context: Context, holder: DefaultHolder): ImageRequest =
        request.newBuilder(context).build()
}
