/*
 * Draws a plain Material 3 Button; style, size, loading, trailingIcon, changed and defaults are
 * ignored.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import composecall.callComposable
import functions.NoArgFunction

/*
 * The call screens' labelled button with a leading icon in compiled form (explicit Composer,
 * default mask) under the renamed name that the retry screen calls; it hands on to Material3's
 * Button.
 */
object Buttons {
    /**
     * A button showing [icon] then [text] that runs [onClick]; a null [modifier] is the default.
     * The slots the retry screen leaves at their defaults are taken and not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        modifier: Modifier?,
        text: String,
        style: Int,
        size: Int,
        loading: Boolean,
        icon: Painter?,
        trailingIcon: Painter?,
        onClick: NoArgFunction,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                if (icon != null) Icon(painter = icon, contentDescription = null)
                Text(text)
            }
        }
    }
}
