/*
 * Shows a message set in shared state as one short toast, then empties the state.
 */
package app.message

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

/**
 * Shows each message put into [messageState] once as a short toast, then clears it so the same
 * message is not shown again on the next recomposition.
 */
@Composable
fun MessageHost(messageState: MutableState<String?>) {
    val context = LocalContext.current
    val message = messageState.value
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // Clearing restarts the effect with null, which does nothing, and lets the same text
            // show again if it is set later.
            messageState.value = null
        }
    }
}
