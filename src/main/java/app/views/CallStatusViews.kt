package app.views

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.ListStateHolder
import composecall.callComposable

/**
 * The text lines of a call's status (who is called, how the call stands), called as the compiled
 * lambdas call them: with the Composer and changed flags.
 */
object CallStatusViews {

    /** The status [label] in the place [modifier] gives it. */
    fun statusLabel(changed: Int, modifier: Modifier, label: String, composer: Composer) =
        callComposable(composer, changed) {
            Text(text = label, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
        }

    /** The status [title]; a tap hands on to [onClick]. */
    fun statusTitle(title: String, onClick: ListStateHolder, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Text(
                text = title,
                modifier = Modifier.clickable { onClick.onClick() },
                style = MaterialTheme.typography.titleLarge,
            )
        }

    /** The status line under the title, [title] in a smaller style; a tap hands on to [onClick]. */
    fun statusSubtitle(title: String, onClick: ListStateHolder, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Text(
                text = title,
                modifier = Modifier.clickable { onClick.onClick() },
                style = MaterialTheme.typography.bodySmall,
            )
        }
}
