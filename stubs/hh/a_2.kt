package hh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kf.ButtonStyle
import kotlin.math.roundToInt

/**
 * Stands in for Stream Video's Compose dialog under its obfuscated holder: [b] draws, in place
 * over the screen, a box in [style] with its [content] and two buttons, each a text, a style and
 * what a tap does. [onDismiss] is what leaving the dialog does; the icon is not drawn.
 */
object a_2 {
    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier?,
        onDismiss: () -> Unit,
        icon: Any?,
        style: ButtonStyle,
        positive: Triple<String, ButtonStyle, () -> Unit>,
        negative: Triple<String, ButtonStyle, () -> Unit>,
        content: (Composer, Int) -> Unit,
    ) {
        // onDismiss and icon are never used here. The box is drawn in place, not in a window, so a
        // back press or an outside tap reaches no handler that would call onDismiss, as Compose's
        // Dialog does.
        Box(modifier = (modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(24.dp).background(style.background, RoundedCornerShape(12.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content(currentComposer, 0)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((text, buttonStyle, onClick) in listOf(negative, positive)) {
                        Button(
                            onClick = onClick,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(containerColor = buttonStyle.background, contentColor = buttonStyle.content),
                        ) { Text(text) }
                    }
                }
            }
        }
    }

    /** [value] rounded to whole pixels, as the layout takes a margin. */
    @JvmStatic
    fun e(value: Float): Int = value.roundToInt()

    /** [value] rounded to a whole number, as a bitrate is sent. */
    @JvmStatic
    fun d(value: Double): Int = value.roundToInt()
}
