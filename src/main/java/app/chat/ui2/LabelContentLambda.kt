/*
 * Captures every argument of CategoryItem so that it can be re-invoked later as a plain composable
 * function.
 */
package app.chat.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.call.ui2.TemplateComposables

// === Template Composable Wrappers (Main Composables) ===

class LabelContentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val minLines: Int?,
    private val maxLines: Int?,
    private val textSize: Long,
    private val style: TextStyle,
    private val leading: Function3<*, *, *, *>,
    private val center: Function3<*, *, *, *>,
    private val trailing: Function3<*, *, *, *>,
    private val flags: Int,
    private val flags2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first flag word gets bit 0 set before updateChangedFlags; flags2 is passed through
     * untouched, and the changed argument is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TemplateComposables.CategoryItem(
            modifier, text, minLines, maxLines, textSize, style, leading, center, trailing,
            composer, updateChangedFlags(flags or 1), flags2,
        )
    }
}
