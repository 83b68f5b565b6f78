// A plain stand-in, under its obfuscated name, for the receiver of a saved photo.
package I4

import android.net.Uri

/** Told of the saved photo's uri; null when saving failed. */
fun interface f_2 {
    fun a(uri: Uri?)
}
