/* Stands in for Wire's internal ProtoAdapter.withLabel, through Wire's public list forms. */
package app.text

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireField

/** This adapter for a field of [label]: repeated or packed labels take the list form. */
fun ProtoAdapter<*>.withFieldLabel(label: WireField.Label): ProtoAdapter<*> = when {
    label.isPacked -> asPacked()
    label.isRepeated -> asRepeated()
    else -> this
}
