/*
 * Wraps Material's TextButton around a single Text label and passes the click handler straight
 * through.
 */
package widgets

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A plain text button of the poll screens: shows [text] and calls [onClick] when tapped.
 */
@Composable
fun PollTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text)
    }
}
