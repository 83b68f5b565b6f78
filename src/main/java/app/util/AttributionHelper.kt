package app.util

import android.content.Context
import androidx.annotation.RequiresApi

/**
 * Reads and applies a context's attribution tag (API 30+), so a context derived from another
 * keeps the tag that data-access auditing reports under.
 */
@RequiresApi(30)
object AttributionHelper {

    /** The attribution tag of [context], or null when it has none. */
    fun getAttributionTag(context: Context): String? = context.attributionTag

    /** A context like [context] that carries [tag]. */
    fun createAttributionContext(context: Context, tag: String): Context = context.createAttributionContext(tag)
}
