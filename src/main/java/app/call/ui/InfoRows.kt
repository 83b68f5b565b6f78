/*
 * Lays out one row of icon, label and value text with optional trailing slots, and offers it to
 * callers that pass the composer themselves. InfoRows.infoRow turns a null modifier into Modifier
 * and runs InfoRow under the given composer with the first changed mask.
 */
package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * An info row: [icon] (described by [description]) before [label] over [value], then the
 * [trailing] and [extra] slots; tapping the row runs [onClick] where one is given.
 */
@Composable
fun InfoRow(
    modifier: Modifier,
    icon: Painter?,
    value: CharSequence?,
    label: String?,
    description: String?,
    onClick: (() -> Any?)?,
    trailing: ComposableLambda?,
    extra: ComposableLambda?,
) {
    // Only a row with onClick gets clickable, so a row without one has no click handling or
    // ripple.
    Row(
        modifier = if (onClick != null) modifier.clickable { onClick() } else modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon is 24dp square, with a 12dp gap before the text.
            Icon(icon, contentDescription = description, modifier = Modifier.padding(end = 12.dp).size(24.dp))
        }
        // Weight 1 gives the text column all the width that is left, which pushes the slots to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            if (label != null) Text(label, style = MaterialTheme.typography.labelMedium)
            // An AnnotatedString keeps its styles. Any other CharSequence is flattened by toString
            // and loses its spans. A null value leaves only the label.
            when (value) {
                null -> Unit
                is AnnotatedString -> Text(value, style = MaterialTheme.typography.bodyMedium)
                else -> Text(value.toString(), style = MaterialTheme.typography.bodyMedium)
            }
        }
        // The slots run inside the Row with the current composer and mask 0, trailing before
        // extra.
        trailing?.invoke(currentComposer, 0)
        extra?.invoke(currentComposer, 0)
    }
}

/** [InfoRow] in its compiled form (explicit Composer and changed masks), as the restart lambdas call it. */
object InfoRows {
    @Suppress("UNUSED_PARAMETER")
    fun infoRow(
        modifier: Modifier?,
        icon: Painter?,
        value: CharSequence?,
        label: String?,
        description: String?,
        onClick: (() -> Any?)?,
        trailing: ComposableLambda?,
        extra: ComposableLambda?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        // composer must not be null, or the !! throws.
        callComposable(composer!!, changed) {
            InfoRow(modifier ?: Modifier, icon, value, label, description, onClick, trailing, extra)
        }
    }
}
