package o0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for Material 3's button content row in its compiled form: [content] centred in a row
 * of at least the button's minimum size, inside [padding]. [kind] tells the buttons apart.
 */
class ButtonRow(
    private val padding: PaddingValues,
    private val content: ComposableLambda,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // Material 3's Button wraps this row in its label-large text style; here it has none,
            // and kind is never read.
            Row(
                Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(padding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
