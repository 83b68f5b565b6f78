/*
 * Two layouts for a data section's content, both drawn inside the column of DataSection. The first
 * puts the buttons in a row with cancel before OK, and the second stacks OK above cancel. In both
 * layouts a button appears only when its action is non-null.
 */
package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.content.DataSectionData
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The default layout of a data section: the title over the message, then a row with the
 * secondary and primary buttons of the data that have an action. [onClick] runs after either
 * button's action. Called in the compiled form, with an explicit [composer].
 */
fun DefaultDataSectionContent(
    scope: ColumnScope,
    modifier: Modifier?,
    data: DataSectionData,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer, 0) {
        // modifier applies to the title only; a null modifier falls back to the plain Modifier.
        Text(text = data.title, modifier = modifier ?: Modifier, fontWeight = FontWeight.Bold)
        Text(text = data.message)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each button runs the data's own action first and then onClick, if one is given, so a
            // dismiss in onClick happens after the action. With both actions null the row is still
            // there but holds nothing.
            data.secondaryAction?.let { action ->
                TextButton(onClick = { action(); onClick?.invoke() }) { Text(text = stringResource(R.string.cta_cancel)) }
            }
            // The OK label always comes from call_dialog_ok, whatever the primary action does.
            data.primaryAction?.let { action ->
                TextButton(onClick = { action(); onClick?.invoke() }) { Text(text = stringResource(R.string.call_dialog_ok)) }
            }
        }
    }
}

/**
 * The alternate layout of a data section: the title and message one after the other, the whole
 * section clickable through its buttons, primary first. [onClick] runs after either button's
 * action. Called in the compiled form, with an explicit [composer].
 */
fun AlternateDataSectionContent(
    scope: ColumnScope,
    modifier: Modifier?,
    data: DataSectionData,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer, 0) {
        Text(text = data.title, modifier = modifier ?: Modifier, fontWeight = FontWeight.Bold)
        Text(text = data.message)
        // Here OK comes before cancel, the reverse of the row layout, and the buttons stack
        // vertically in the caller's column.
        data.primaryAction?.let { action ->
            TextButton(onClick = { action(); onClick?.invoke() }) { Text(text = stringResource(R.string.call_dialog_ok)) }
        }
        data.secondaryAction?.let { action ->
            TextButton(onClick = { action(); onClick?.invoke() }) { Text(text = stringResource(R.string.cta_cancel)) }
        }
    }
}
