/*
 * Lays the title and message out as centred texts in a full-width, padded column.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An error's [title] over its [message]. The message is a format string when [formatArgs] are
 * given, so callers can fill in the failing value.
 */
@Composable
fun ErrorMessage(title: String, message: String, vararg formatArgs: Any?) {
    // With no args the message is shown verbatim and a % in it is not read as a specifier; with
    // args, String.format fills it, so "Code %d" with 42 gives "Code 42", and a specifier that
    // does not match its argument throws.
    val text = if (formatArgs.isEmpty()) message else message.format(*formatArgs)
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Both texts fill the width, so TextAlign.Center centres them across the column and not
        // only within their own width.
        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        Text(text = text, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
    }
}
