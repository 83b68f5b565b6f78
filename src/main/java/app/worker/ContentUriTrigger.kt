/*
 * Value type pairing a content Uri with a descendants flag; equality and the hash code both use
 * these two fields.
 */
package app.worker

import android.net.Uri

class ContentUriTrigger(val descendants: Boolean, val uri: Uri) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        val c = o?.javaClass
        // Exact class check, so an instance of a subclass is never equal, even with the same
        // fields.
        if (ContentUriTrigger::class.java != c) {
            return false
        }

        o as ContentUriTrigger
        if (uri != o.uri) {
            return false
        }
        return descendants == o.descendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + descendants.hashCode()
        return result
    }
}
