package helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.geometry.Rect
import androidx.core.content.ContextCompat

/*
 * Small library helpers under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda) calls; each hands on to the served library.
 */

/** Splits a call id "type:id" into its type and id. */
object CidParser {
    fun parse(cid: String): Pair<String, String> {
        val parts = cid.split(":", limit = 2)
        require(parts.size == 2) { "invalid cid: $cid" }
        return parts[0] to parts[1]
    }
}

/** Starts activities, as ContextCompat does. */
object ContextHelper {
    fun start(context: Context, intent: Intent, options: Bundle?) {
        ContextCompat.startActivity(context, intent, options)
    }
}

/** Packs two floats into an offset (x high, y low), as Compose's Offset does. */
object OffsetFactory {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Builds Compose rects. */
object RectFactory {
    /** The rect at packed [offset] with packed float [size]. */
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
