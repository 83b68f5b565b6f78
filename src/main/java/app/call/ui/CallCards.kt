/*
 * Draws the call screens' cards: a labelled card whose label style follows a size class, and an
 * image card with a title, text and caption. Both cards take taps only when a click action is
 * given, because a null action disables them. The object at the end offers both through functions
 * that take an explicit Composer and mask arguments, and substitutes a plain Modifier when none is
 * given.
 */
package app.call.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import composecall.callComposable
import dialog.style.CallScreenHost

/**
 * A call card: a Material card of [color] (the theme's card colour when null) with [border],
 * which runs [onClick] when tapped, showing [label] in the label style of its [size] class above
 * [content], all inside [contentPadding].
 */
@Composable
fun CallCard(
    modifier: Modifier,
    label: String?,
    onClick: (() -> Any?)?,
    size: CallScreenHost?,
    contentPadding: PaddingValues?,
    border: BorderStroke?,
    color: Color?,
    content: ComposableLambda?,
) {
    // The size class picks the label style as the theme's button styles do: XS and S the small
    // label, M the medium one, L the large one.
    val labelStyle = when (size) {
        // A null size, like L, falls through to the else branch and gets the large label style.
        CallScreenHost.XS, CallScreenHost.S -> MaterialTheme.typography.labelSmall
        CallScreenHost.M -> MaterialTheme.typography.labelMedium
        else -> MaterialTheme.typography.labelLarge
    }
    // Card needs a non-null click, so a null action is wrapped and the card is disabled instead; a
    // card without an action ignores taps.
    Card(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = onClick != null,
        colors = if (color != null) CardDefaults.cardColors(containerColor = color) else CardDefaults.cardColors(),
        border = border,
    ) {
        // The padding modifier goes on the label text only; the content slot lays itself out on
        // its own.
        val inner = if (contentPadding != null) Modifier.padding(contentPadding) else Modifier
        if (label != null) Text(label, modifier = inner, style = labelStyle)
        // The slot is invoked on the card's current composer with a changed mask of 0, so it draws
        // in the card's column.
        content?.invoke(currentComposer, 0)
    }
}

/**
 * A card of [image] across its top, then [title], [text] and [caption] below it; tapping it runs
 * [onClick] where one is given.
 */
@Composable
fun ImageCard(
    modifier: Modifier,
    title: String?,
    text: CharSequence?,
    image: Painter?,
    caption: String?,
    onClick: Function0<*>?,
) {
    Card(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = onClick != null,
    ) {
        // With no image, the card begins directly with the text column.
        if (image != null) {
            // The title doubles as the image's description. ContentScale.Crop fills the full width
            // and cuts off the overflow rather than leaving empty bars.
            Image(image, contentDescription = title, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        }
        Column(modifier = Modifier.padding(12.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
            // An AnnotatedString keeps its spans by going to the annotated Text overload; any
            // other CharSequence is flattened with toString, which drops whatever styling it
            // carried.
            when (text) {
                null -> Unit
                is AnnotatedString -> Text(text, style = MaterialTheme.typography.bodyMedium)
                else -> Text(text.toString(), style = MaterialTheme.typography.bodyMedium)
            }
            if (caption != null) Text(caption, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** [CallCard] in its compiled form (explicit Composer and changed masks), as the restart lambdas call it. */
object CallCards {
    @Suppress("UNUSED_PARAMETER")
    fun callCard(
        modifier: Modifier?,
        label: String?,
        onClick: (() -> Any?)?,
        size: CallScreenHost?,
        contentPadding: PaddingValues?,
        border: BorderStroke?,
        color: Color?,
        content: ComposableLambda?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        // The composer is asserted non-null, so a call without a composer throws
        // NullPointerException here.
        callComposable(composer!!, changed) {
            CallCard(modifier ?: Modifier, label, onClick, size, contentPadding, border, color, content)
        }
    }

    /** [ImageCard] in its compiled form; bit 0 of [defaults] leaves the modifier at its default. */
    @Suppress("UNUSED_PARAMETER")
    fun card(
        modifier: Modifier?,
        title: String?,
        text: CharSequence?,
        image: Painter?,
        caption: String?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            // Example: defaults 1 passes Modifier even when a modifier is given, and defaults 0
            // with a null modifier also passes Modifier. Only defaults with bit 0 clear and a
            // non-null modifier pass the caller's modifier on.
            ImageCard(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, title, text, image, caption, onClick)
        }
    }
}
