package L3

import android.net.Uri

/** Stands in for the image loader's URI helpers under their obfuscated holder. */
object g_2 {
    /** Whether [uri] names an app asset: a file URI whose first path segment is "android_asset". */
    @JvmStatic
    fun c(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
