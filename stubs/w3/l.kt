// Stands in for coil-compose's AsyncImage over an AsyncImageState under its obfuscated holder,
// in the shrunk form whose alpha, colour filter, filter quality and clipping keep their defaults.
// AsyncImageState is internal to coil-compose; the restart lambda holds one, so it is reached here.
// [l.b] stands in for its inner content, which draws what an image painter holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w3

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImageState
import composecall.callComposable

/** Coil's AsyncImage in its compiled form; it hands on to the public [AsyncImage]. */
object l {
    /** coil-compose's DefaultModelEqualityDelegate: models compare by equals. */
    @JvmField
    val b: coil.compose.EqualityDelegate = coil.compose.DefaultModelEqualityDelegate

    /**
     * Draws the model of [state] (an AsyncImageState, which is internal to coil-compose and so
     * taken as Any), loaded by its image loader and compared by its equality delegate, into
     * [modifier]'s bounds at [alignment] and [contentScale]; [transform] maps each painter state
     * before it is drawn and [onState] hears it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        state: Any,
        contentDescription: String?,
        modifier: Modifier,
        transform: fh.l,
        onState: u_2?,
        alignment: Alignment,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val image = state as AsyncImageState
        // The changed and changed1 masks are ignored here, whereas coil's compiled AsyncImage uses
        // them to decide whether it can skip recomposing.
        callComposable(composer, 0) {
            AsyncImage(
                model = image.model,
                contentDescription = contentDescription,
                imageLoader = image.imageLoader,
                modifier = modifier,
                transform = { transform.invoke(it) as AsyncImagePainter.State },
                onState = onState?.let { listener -> { listener.invoke(it) } },
                alignment = alignment,
                contentScale = contentScale,
                modelEqualityDelegate = image.modelEqualityDelegate,
            )
        }
    }

    /**
     * Draws what [painter] holds now (the drawable it loaded) into [modifier]'s bounds at
     * [alignment] and [contentScale], described by [contentDescription]; until an image has
     * loaded it takes those bounds empty.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier,
        painter: j_2,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
    ) {
        val image = painter.state?.image
        callComposable(composer, 0) {
            if (image is Drawable) {
                // Only a loaded Drawable is drawn, copied once per drawable into a still bitmap,
                // whereas coil draws the image through its own painter, which animates an
                // animatable drawable; any other image leaves the bounds empty.
                Image(
                    painter = remember(image) { BitmapPainter(image.toBitmap().asImageBitmap()) },
                    contentDescription = contentDescription,
                    modifier = modifier,
                    alignment = alignment,
                    contentScale = contentScale,
                )
            } else {
                Box(modifier)
            }
        }
    }
}
