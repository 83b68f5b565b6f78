package file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import result.Ok
import result.Outcome

/**
 * Stands in for Stream Chat's file cache helpers under the renamed name the media gallery's share
 * action calls: the cache folder the gallery downloads attachments into, and the content URI that
 * hands one of its files to another app. Both match the gallery's own folder and file provider.
 */
object FileCache {
    /** The gallery's cache folder, made when missing. */
    fun getCacheDir(context: Context): Outcome =
        Ok(File(context.cacheDir, "media_gallery").apply { mkdirs() })

    /** A content URI of [file] from the gallery's file provider. */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.mediagallery.fileprovider", file)
}
