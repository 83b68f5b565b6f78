/*
 * Provides a Compose unread-count badge, checks and builds HTTP header sets, and computes
 * horizontal shifts for ellipsized text lines. headersOf trims each entry, then runs every name
 * and value through checkHeaderName and checkHeaderValue before building Headers, so bad input
 * fails with IllegalArgumentException before any Headers exist. The two ellipsis helpers stand
 * alone: each returns 0 unless its line is ellipsized, has the matching direction and overflows
 * the layout.
 */
package app.call.ui

import android.graphics.Paint
import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import okhttp3.Headers
import theme.LocalChatColors
import theme.LocalChatTypography
import httputil.HttpUtils

/**
 * UI and compatibility utilities
 */
object CompatUtils {
    
    /**
     * Compose widget for unread message badge
     */
    @Composable
    fun UnreadBadge(
        count: Int,
        modifier: Modifier,
        badgeColor: Color = LocalChatColors.current.unreadBadgeBackground
    ) {
        // Counts above 99 collapse, so 150 shows 99+ and 7 shows 7.
        val displayText = if (count > 99) "99+" else count.toString()
        
        // A 9dp corner radius is half the 18dp size, so the badge is round; 4dp side padding
        // leaves 10dp for the text.
        Box(
            modifier = modifier
                .size(width = 18.dp, height = 18.dp)
                .background(
                    color = badgeColor,
                    shape = RoundedCornerShape(9.dp)
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The test tag lets UI tests find the count.
            Text(
                text = displayText,
                modifier = Modifier.testTag("Stream_UnreadCountIndicator"),
                style = LocalChatTypography.current.badgeText,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
    
    /**
     * Check header name validity
     */
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        
        // Only visible ASCII is allowed: codes at or below 32, which includes space, or at or
        // above 127 are rejected. For example, "X Id" fails at index 1 with 0x20.
        for (index in name.indices) {
            val char = name[index]
            if (char.code <= 32 || char.code >= 127) {
                throw IllegalArgumentException(
                    HttpUtils.format("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
                )
            }
        }
    }
    
    /**
     * Check header value validity; the value is left out of the message for sensitive headers
     */
    fun checkHeaderValue(value: String, name: String) {
        // Values may contain spaces and tabs but no other control or non-ASCII chars; "é" (233)
        // fails with 0xe9.
        for (index in value.indices) {
            val char = value[index]
            if (char == '\t') continue
            if (char.code >= 127 || char.code < 32) {
                // For headers HttpUtils marks sensitive, the value is left out of the exception
                // text.
                val suffix = if (HttpUtils.isSensitiveHeader(name)) "" else ": $value"
                throw IllegalArgumentException(
                    HttpUtils.format("Unexpected char %#04x at %d in %s value", char.code, index, name) + suffix
                )
            }
        }
    }
    
    /**
     * Get offset for LTR text when ellipsis is present
     */
    fun getEllipsisLeftOffset(
        layout: Layout,
        line: Int,
        paint: android.graphics.Paint
    ): Float {
        val lineLeft = layout.getLineLeft(line)
        // Only left-to-right lines (direction 1) that are ellipsized and start left of 0 get an
        // offset; anything else gives 0.
        val leftOffset = if (layout.getEllipsisCount(line) <= 0 ||
            layout.getParagraphDirection(line) != 1 ||
            lineLeft >= 0.0f) {
            0.0f
        } else {
            // Adds the span from the line's left edge to the ellipsis start and one ellipsis
            // glyph. The leftover layout width, halved when centred, is then added to how far the
            // line hangs past the left edge. With width 100, lineLeft -20, ellipsis at 60 (span
            // 80) and a 10-wide glyph, the total is 90, the leftover 10 and the result 30.
            val startOffset = layout.getPrimaryHorizontal(
                layout.getLineStart(line) + layout.getEllipsisStart(line)
            ) - lineLeft
            val ellipsisWidth = paint.measureText("…")
            val totalWidth = startOffset + ellipsisWidth
            
            val alignment = layout.getParagraphAlignment(line)
            val adjustedWidth = if (alignment == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - totalWidth) / 2
            } else {
                layout.width - totalWidth
            }
            adjustedWidth + kotlin.math.abs(lineLeft)
        }
        return leftOffset
    }
    
    /**
     * Get offset for RTL text when ellipsis is present
     */
    fun getEllipsisRightOffset(
        layout: Layout,
        line: Int,
        paint: android.graphics.Paint
    ): Float {
        // Mirror of the left case: it applies only to ellipsized right-to-left lines (direction
        // -1) whose right edge passes the layout width.
        val rightOffset = if (layout.getEllipsisCount(line) <= 0 ||
            layout.getParagraphDirection(line) != -1 ||
            layout.width >= layout.getLineRight(line)) {
            0.0f
        } else {
            val ellipsisStart = layout.getPrimaryHorizontal(
                layout.getLineStart(line) + layout.getEllipsisStart(line)
            )
            // With width 100, lineRight 120, ellipsis at 50 and a 10-wide glyph, the total is 80.
            // The result is 100-120-(100-80) = -40, or -30 when centred.
            val totalWidth = (layout.getLineRight(line) - ellipsisStart) + paint.measureText("…")
            
            val alignment = layout.getParagraphAlignment(line)
            val adjustedWidth = if (alignment == Layout.Alignment.ALIGN_CENTER) {
                layout.width - layout.getLineRight(line) - (layout.width - totalWidth) / 2
            } else {
                layout.width - layout.getLineRight(line) - (layout.width - totalWidth)
            }
            adjustedWidth
        }
        return rightOffset.toFloat()
    }
    
    /**
     * Create headers from key-value pairs
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        // Names and values alternate, so an odd count such as a lone "Accept" is rejected.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
        
        // Works on a clone, so trimming never alters the caller's array.
        @Suppress("UNCHECKED_CAST")
        val sanitizedValues = namesAndValues.clone() as Array<String>
        
        // Check for null values and trim whitespace
        for (i in sanitizedValues.indices) {
            requireNotNull(sanitizedValues[i]) { "Headers cannot be null" }
            // Trimming comes before validation, so " x-id " becomes "x-id" and its outer spaces
            // never trip checkHeaderName.
            sanitizedValues[i] = sanitizedValues[i].trim()
        }
        
        // Validate all header names and values
        for (i in 0 until sanitizedValues.size step 2) {
            val name = sanitizedValues[i]
            val value = sanitizedValues[i + 1]
            // Each name is checked before its value, so a pair bad in both reports the name.
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }
        
        return Headers.headersOf(*sanitizedValues)
    }
}
