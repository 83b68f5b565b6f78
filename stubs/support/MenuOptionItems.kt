// Stands in for Stream Chat Compose's message option item under a renamed holder.
package support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import composecall.callComposable

/** Stream Chat Compose's message option item, called in its compiled form (explicit Composer). */
object MenuOptionItems {
    /**
     * One row of the message options menu: [icon] then [title] in [textStyle] and [tint], at
     * least [height] high; a tap on it runs [onClick].
     */
    @JvmStatic
    fun optionItem(
        modifier: Modifier,
        onClick: () -> Unit,
        icon: ComposableLambda,
        title: String,
        tint: Color,
        textStyle: TextStyle,
        height: Dp,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            Row(
                modifier.heightIn(min = height).clickable(onClick = onClick).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon.invoke(currentComposer, 0)
                Spacer(Modifier.width(8.dp))
                Text(title, style = textStyle, color = tint)
            }
        }
    }
}
