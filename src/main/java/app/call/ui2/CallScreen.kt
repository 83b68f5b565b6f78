/*
 * Draws one tappable row: a fixed-size centred box holding a caller-supplied composable lambda,
 * followed by styled text. The text colour arrives as a raw Long and the box size as a Float, and
 * both are turned into a Color and a Dp inside the function.
 */
package app.call.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The call screen's composables in the form that the compiled restart lambdas
 * (app.ui.compose2.ScreenContentLambda) call: the colour as its packed Long and the size as a plain
 * Float, since Color and Dp parameters would give the function a mangled name that Java can't call.
 */
object CallScreen {
    /**
     * A tappable labelled item: the [colors] slot in a box of [alpha] dp, then [text] in the packed
     * colour [durationMillis] and the style [shape], laid out from the start of the row; a tap calls
     * [onClick].
     */
    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier,
        onClick: () -> Unit,
        colors: ComposableLambda,
        text: String,
        durationMillis: Long,
        shape: TextStyle,
        alpha: Float,
    ) {
        // The whole row is clickable, the slot box included, and its children are centred
        // vertically.
        Row(
            modifier.clickable(onClick = onClick),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            // The Float becomes Dp directly, so 24f gives a 24.dp square with the slot centred in
            // it.
            Box(Modifier.size(alpha.dp), contentAlignment = Alignment.Center) {
                // A ComposableLambda is called through invoke(Composer, Int), so it gets the
                // current composer and a changed mask of 0 instead of being called as a composable
                // function.
                colors.invoke(currentComposer, 0)
            }
            // The Long's bits are read back as a packed Color value. The caller must therefore
            // pass Color.value reinterpreted as a Long; for example, Color.Red.value.toLong()
            // comes back as red.
            Text(text = text, color = Color(durationMillis.toULong()), style = shape)
        }
    }
}
