/*
 * Runs ImageHolder plugin entries from Composable code: each extension keeps only the items of one
 * entry type and applies them in list order, passing the same modifier, options and state to each.
 * It also wraps a View's autofill id and converts a Long read as unsigned to Double.
 */
package app.call.ui

import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import autofill.AutofillIdHolder
import composition.ImageListener
import imaging.ImageHolder
import options.ImageOptions
import plugins.ImageDataEntry
import plugins.ImageErrorEntry
import plugins.ImageListenerEntry

@Composable
fun ImageHolder.ImageErrorContent(
    modifier: Modifier,
    imageOptions: ImageOptions,
    error: Throwable?,
) {
    // If no item has the matching type, nothing is drawn or notified.
    items.filterIsInstance<ImageErrorEntry>().forEach {
        it.apply(modifier, imageOptions, error)
    }
}

@Composable
fun ImageHolder.NotifyImageListeners(
    modifier: Modifier,
    imageOptions: ImageOptions,
    listener: ImageListener?,
) {
    items.filterIsInstance<ImageListenerEntry>().forEach {
        it.apply(modifier, imageOptions, listener)
    }
}

@Composable
fun ImageHolder.ImageDataSettled(
    modifier: Modifier,
    data: Any?,
    imageOptions: ImageOptions,
    bitmap: ImageBitmap?,
) {
    items.filterIsInstance<ImageDataEntry>().forEach {
        it.apply(modifier, data, imageOptions, bitmap)
    }
}

/**
 * View.getAutofillId exists only from API 26, so older devices get null.
 */
fun autofillIdOf(view: View): AutofillIdHolder? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id = view.autofillId
        return AutofillIdHolder(id)
    }
    return null
}

// Reads the bits as an unsigned 64-bit value.
fun Long.unsignedToDouble(): Double =
    (this ushr 11).toDouble() * 2048 + (this and 0x7ffL)
