package i2

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/**
 * Stands in for the input-content compat wrapper of API 25 and later under its obfuscated name: it
 * hands on to the platform's [InputContentInfo].
 */
class g_2(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    /** The platform content info. */
    @JvmField
    val info = InputContentInfo(contentUri, description, linkUri)
}
