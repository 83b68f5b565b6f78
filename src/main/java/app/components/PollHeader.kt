/*
 * Three stateless pieces of the poll creation header. The caller owns the click handlers and the
 * enabled flag; these only draw and forward clicks.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalAppColors

/**
 * The poll creation header's back button: [onClick] leaves the screen without creating the poll.
 */
@Composable
fun PollBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // contentDescription is null, so screen readers get no label for the icon or the button.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** The poll creation header's title, on one line and cut off with an ellipsis. */
@Composable
fun PollTitle(modifier: Modifier, text: String) {
    // One line with Ellipsis: a title wider than the row is cut with a trailing ellipsis instead
    // of wrapping.
    Text(
        text = text,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The poll creation header's confirm button: it creates the poll through [onClick], and only
 * while [enabled] (the poll is complete) is it tinted with the theme's primary colour and
 * clickable.
 */
@Composable
fun PollConfirmButton(enabled: Boolean, onClick: () -> Unit) {
    // enabled also goes to the IconButton, so a disabled button ignores clicks as well as taking
    // the outline colour.
    IconButton(onClick = onClick, enabled = enabled) {
        // The tint comes from the app's colour local, not the button's content colour, so the
        // enabled state shows as primary or outline.
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            tint = if (enabled) LocalAppColors.current.primary else LocalAppColors.current.outline,
        )
    }
}
