/*
 * Stands in for the impl interface of androidx's input content info (InputContentInfoCompat),
 * which androidx keeps private, under its renamed name: the members its implementations give.
 */
package content

import android.content.ClipDescription
import android.net.Uri

interface ContentInfo {
    /** Where the content is. */
    fun getContentUri(): Uri?

    /** What the content is. */
    fun getDescription(): ClipDescription?

    /** An optional link to the content on the web. */
    fun getFallbackUri(): Uri?

    /** The platform's content info, where there is one. */
    fun getInfo(): Any?

    /** Asks for the permission to read the content. */
    fun requestPermission()
}
