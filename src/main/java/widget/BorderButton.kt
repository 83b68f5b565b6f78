/*
 * A Material3 outlined button that shows only the filled Share icon and calls onClick when tapped.
 */
package widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The outlined share button that sits on the bottom edge of the scanner's camera frame; [onClick]
 * shares what the frame shows.
 */
@Composable
fun BorderButton(modifier: Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        // Screen readers announce the button by its description "share".
        Icon(imageVector = Icons.Filled.Share, contentDescription = "share")
    }
}
