/*
 * Singleton slot body that draws its string argument as centered text in the secondary text color
 * at the regular text size, and skips when the string is reported unchanged.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.ui.text.AppColors
import app.ui.text.Text
import app.ui.text.darkTextStyle
import com.renbevan.apo.R
import composecall.callComposable
import kotlin.jvm.internal.Lambda

object SearchFieldLambda : Lambda<Unit>(3), Function3<String, Composer, Int, Unit> {
    override fun invoke(p1: String, p2: Composer, p3: Int) {
        var dirty = p3
        if (dirty and 0xe == 0) {
            dirty = dirty or (if (p2.changed(p1)) 4 else 2)
        }
        if (dirty and 0x5b == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val color = AppColors.textSecondary
            val textSize = R.dimen.text_size_regular
            // Only the string's slot bits (0xe) are passed on to the text call.
            callComposable(p2, dirty and 0xE) { Text(p1, darkTextStyle, color, textSize, TextAlign.Center) }
        }
    }
}
