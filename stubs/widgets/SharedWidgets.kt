package widgets

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.plugins.ImagePlugin
import com.skydoves.landscapist.rememberDrawablePainter
import composecall.callComposable
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState

/*
 * Landscapist's and Stream Chat Compose's shared parts under the renamed name the decompiled chat
 * slots call, in their compiled form (explicit Composer); each hands on to the library or, for
 * Stream's, draws the part plainly.
 */
@OptIn(com.skydoves.landscapist.InternalLandscapistApi::class)
object SharedWidgets {
    /** A painter of [drawable], remembered on [composer], that [plugins] may change as it draws. */
    fun rememberPluginPainter(drawable: Drawable, plugins: List<ImagePlugin>, composer: Composer): Painter =
        callComposable(composer, 0) { rememberDrawablePainter(drawable, plugins) }

    /**
     * Stream's message options: one row per option in [options], showing its title; a tap on a
     * row hands that option to [onSelected]. [itemContent], when given, draws each row instead.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MessageOptions(options: List<*>, onSelected: (Any?) -> Any?, modifier: Modifier, itemContent: Any?, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            Column(modifier) {
                // itemContent is ignored here and every row is a plain clickable title, whereas
                // Stream's MessageOptions draws each option with itemContent.
                for (option in options) {
                    val item = option as MessageOptionItemState
                    Text(
                        stringResource(item.title),
                        Modifier.fillMaxWidth().clickable { onSelected(item) }.padding(16.dp),
                    )
                }
            }
        }
    }
}
