/*
 * Draws the picture-less avatar: textAvatar passes the caller's composer and changed mask to
 * callComposable and, inside it, centres one white Text in a clipped grey Box.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.call.ui.TextUnits
import composecall.callComposable

/** The avatars in their compiled form (explicit Composer and changed mask). */
object AvatarViews {

    /**
     * The avatar of a user without a picture: [text] (or what [initials] makes of it, for example
     * a name's first letters) centred in a grey box clipped to [shape], in [textStyle] at the
     * packed text unit [fontSize].
     */
    fun textAvatar(
        modifier: Modifier,
        text: String,
        textStyle: TextStyle,
        fontSize: Long,
        shape: RoundedCornerShape,
        initials: ((String) -> String)?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            // Clipping comes before the background, so the grey fill takes shape's rounded outline
            // instead of filling the full bounds.
            Box(
                modifier = modifier.clip(shape).background(Color(0xFF72767E)),
                contentAlignment = Alignment.Center,
            ) {
                // A null initials shows text unchanged; fontSize arrives as a packed Long that
                // TextUnits.unpack turns back into a TextUnit, and when specified it takes
                // precedence over textStyle's size.
                Text(
                    text = initials?.invoke(text) ?: text,
                    style = textStyle,
                    fontSize = TextUnits.unpack(fontSize),
                    color = Color.White,
                )
            }
        }
    }
}
