/*
 * Composable text blocks for a call's status, written as plain functions that take the Composer
 * and the changed flags and hand them to callComposable. The label and the list take the caller's
 * modifier or row scope; the title and subtitle build their own modifier and differ only in text
 * style. Every tap goes to the holder's onClick.
 */
package app.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
            // The caller's modifier is applied, so the caller decides the label's size and
            // position.
            Text(text = label, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
        }

    /** The status [title]; a tap hands on to [onClick]. */
    fun statusTitle(title: String, onClick: ListStateHolder, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // A fresh Modifier is used here, so the title can't be sized or placed by its caller.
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

    /**
     * The call's status [items] in the row [scope], one text each, raised by [elevation] dp; a tap
     * hands on to [onClick] while [enabled].
     */
    fun statusList(
        scope: RowScope,
        items: List<Any?>,
        onClick: ListStateHolder,
        enabled: Boolean,
        elevation: Float,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The row scope is needed for weight, which exists only inside a row.
        with(scope) {
            // Each item gets weight 1, so the row is shared equally: three items take a third of
            // its width each. When enabled is false, taps on the items are ignored.
            items.forEach { item ->
                Surface(
                    modifier = Modifier.weight(1f).clickable(enabled = enabled) { onClick.onClick() },
                    tonalElevation = elevation.dp,
                ) {
                    // Any item is shown through toString, so a null item shows as "null".
                    Text(text = item.toString(), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
