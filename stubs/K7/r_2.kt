// Stands in for CameraX's ImageCapture.OutputFileOptions constructor under its obfuscated name.
package K7

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.camera.core.ImageCapture

/** Output options that save a capture as a new MediaStore row of [uri] with [values]. */
fun r_2(resolver: ContentResolver, uri: Uri, values: ContentValues): ImageCapture.OutputFileOptions =
    ImageCapture.OutputFileOptions.Builder(resolver, uri, values).build()
