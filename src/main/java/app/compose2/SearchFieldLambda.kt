package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.ui.text.AppColors
import app.ui.text.TextDefaults
import kotlin.jvm.internal.Lambda

/**
 * Slot content that draws a centered label; p3 carries the changed flags for p1.
 */
object SearchFieldLambda : Lambda<Unit>(3), Function3<String, Composer, Int, Unit> {
    override fun invoke(p1: String, p2: Composer, p3: Int) {
        var dirty = p3
        if (dirty and 0xe == 0) {
            dirty = dirty or (if (p2.changed(p1)) 4 else 2)
        }
        if (dirty and 0x5b == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val color = AppColors.labelColor
            val maxLines = TextDefaults.defaultMaxLines
            TextDefaults.Text(
                p1,
                TextDefaults.darkTextStyle,
                color,
                maxLines,
                TextAlign.Center,
                null,
                0,
                0,
                p2,
                dirty and 0xE or 0xDB0,
                224,
            )
        }
    }
}
