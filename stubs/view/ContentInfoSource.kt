// Stands in for the bundled AndroidX core library's internal view of a ContentInfo (the library keeps it private).
package view

import android.content.ClipData
import android.view.ContentInfo

/** A content payload: its clip, source and flags, and the platform [ContentInfo] it wraps. */
interface ContentInfoSource {
    fun getClip(): ClipData

    fun getSource(): Int

    fun getFlags(): Int

    fun getWrappedContentInfo(): ContentInfo
}
