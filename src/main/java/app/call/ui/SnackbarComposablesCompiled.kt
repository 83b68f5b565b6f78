/*
 * Lets a caller holding a colour as a Long draw the snackbar message composable, which takes a
 * Color.
 */
package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.call.ui.SnackbarMessage as SnackbarMessageContent

/**
 * The snackbar composables in the form that the compiled restart lambdas (app.ui3.ComposeRenderer)
 * call: the colour as its packed Long, since a Color parameter would give the function a mangled
 * name that Java can't call.
 */
object SnackbarComposables {
    /** [app.call.ui.SnackbarMessage] with [snackbarType] as a packed colour. */
    @JvmStatic
    @Composable
    fun SnackbarMessage(
        modifier: Modifier = Modifier,
        container: Float = 18f,
        messageType: TextStyle,
        snackbarType: Long,
    ) {
        // Color(ULong) reads the Long's bits as a packed colour, so callers pass a Color's packed
        // value bits, such as Color.value.toLong(), not a 0xAARRGGBB int.
        SnackbarMessageContent(modifier, container, messageType, Color(snackbarType.toULong()))
    }
}
