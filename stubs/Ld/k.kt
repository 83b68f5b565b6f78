package Ld

import android.content.ClipDescription
import android.net.Uri

/**
 * Stands in for the input-content compat wrapper of older platforms under its obfuscated name: it
 * holds the content uri, its description and the link uri. [kind] names the place that built it.
 */
class k(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int,
)
