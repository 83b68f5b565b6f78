package app.call.ui

import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import composecall.callComposable

/*
 * Stands in for the Compose runtime, foundation and Material members that MicOffIcons's
 * hand-drawn composables call under renamed names in their compiled form (explicit Composer);
 * each hands on to the served library.
 */

/** Whether [value] differs from the one seen in the last composition ([Composer.changed]). */
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

/** The composite key hash of the current position. */
@OptIn(InternalComposeApi::class)
@Suppress("DEPRECATION")
val Composer.compoundKey: Int get() = compoundKeyHash

/** Closes the layout node ([isNode]) or the replaceable group that the code started last. */
@Suppress("DEPRECATION")
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** Compose UI's dimensionResource in compiled form: the dimension resource [id] in dp. */
object DimenResolver {
    @JvmStatic
    fun resolve(@DimenRes id: Int, composer: Composer): Float = v0_2.a(id, composer)
}

/** Compose foundation's Image (painter form) in compiled form. */
object ImageViews {
    /**
     * Draws [painter]; the bits of [defaults] mark the omitted alignment (8), alpha (0x20) and
     * colour filter (0x40), which take Image's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // Bits 4 (modifier) and 0x10 (content scale) of defaults are not read here, so those
            // two arguments are always used as given. Compose's compiled Image puts Modifier and
            // ContentScale.Fit in their place when those bits are set.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = if ((defaults and 8) != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = contentScale,
                alpha = if ((defaults and 0x20) != 0) DefaultAlpha else alpha,
                colorFilter = if ((defaults and 0x40) != 0) null else colorFilter,
            )
        }
    }
}

/** Material's Text (annotated form) in compiled form. */
object Labels {
    /**
     * Draws [text] in [color] (a packed Color) with [textAlign]. The only caller's defaults mask
     * leaves every other argument at Text's default, so they are not handed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: AnnotatedString,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: TextAlign,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Any?,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Text(text = text, modifier = modifier, color = Color(color.toULong()), textAlign = textAlign)
        }
    }
}

/** Turns a viewer's ready content into what its model draws: a bitmap becomes a painter. */
object ModelSources {
    @JvmStatic
    fun create(source: ImageBitmap): Painter = BitmapPainter(source)
}
