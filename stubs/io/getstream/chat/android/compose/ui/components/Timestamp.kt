/*
 * Uses the device's short time format, not the library theme's date formatter.
 */
package io.getstream.chat.android.compose.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import java.text.DateFormat
import java.util.Date

/**
 * Stands in for Stream Chat Compose's `Timestamp`, which no registry serves: shows [date] in the
 * device's short time format, in the theme's footnote style.
 */
@Composable
fun Timestamp(date: Date, formatType: DateFormatType, modifier: Modifier = Modifier) {
    val text = when (formatType) {
        DateFormatType.TIME -> DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    }
    Text(
        text = text,
        modifier = modifier,
        color = ChatTheme.colors.textLowEmphasis,
        style = ChatTheme.typography.footnote,
    )
}
