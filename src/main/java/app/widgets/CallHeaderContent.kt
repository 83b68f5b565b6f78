/*
 * A stateless Compose header row for call screens. Every user action leaves through the callbacks,
 * and the only data it reads from the call is its cid. The header holds no state, so it redraws
 * purely from its arguments.
 */
package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.call.member.CallState

/**
 * The top bar of a call screen: a back button that runs [onBackPressed] and the call's id as the
 * title. [onCallAction] is told the index of a header action the user picks; this header offers
 * none of its own, so it is only handed on by the screens that do.
 */
@Composable
fun CallHeaderContent(
    call: CallState,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onCallAction: (Int) -> Unit,
) {
    // The caller's modifier comes first, so anything it sets is applied before full width and the
    // 4 dp horizontal padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackPressed) {
            // contentDescription is null, so accessibility services get no label for the back
            // button.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Held to one line; a long cid ends in an ellipsis instead of wrapping and making the bar
        // taller.
        Text(text = call.cid, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
