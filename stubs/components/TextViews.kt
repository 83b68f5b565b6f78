package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: Material 3's Text, Icon and IconButton in their compiled form
 * (explicit Composer, changed masks and a defaults mask), under the holder names the message
 * list's restart lambdas call.
 */

/** Material 3's Text. The text, modifier, colour and weight are handed on; the rest arrive as defaults. */
object TextViews {
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // Size, family, spacing, decoration, line height, overflow, wrapping, line limits and
            // style are dropped, so Text uses its defaults whatever is passed.
            Text(text = text, modifier = modifier ?: Modifier, color = color, fontWeight = fontWeight as? FontWeight)
        }
    }
}

/** Material 3's Icon; an unspecified [tint] takes the content colour. */
object IconViews {
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
            )
        }
    }
}

/** Material 3's IconButton; defaults bits 1 and 2 give the modifier and enabled their defaults. */
object IconButtons {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun iconButton(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // colors is dropped, so the button keeps its default colours.
            IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = content as @Composable () -> Unit,
            )
        }
    }
}
