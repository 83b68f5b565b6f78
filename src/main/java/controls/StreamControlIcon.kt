/*
 * Draws the play overlay of a video attachment: one fixed white icon centred in whatever bounds
 * the caller's modifier sets.
 */
package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The white play arrow of a video attachment, centred in the area [modifier] gives it.
 */
@Composable
fun StreamControlIcon(modifier: Modifier) {
    // The caller's modifier sets the size and position, and the Box centres its single child
    // inside it.
    Box(modifier, contentAlignment = Alignment.Center) {
        // A null description leaves the icon out of accessibility readouts, and the white tint
        // ignores the theme.
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
    }
}
