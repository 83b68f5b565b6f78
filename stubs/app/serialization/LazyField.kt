/* Stands in for Wire's runtime binding of one message field (its adapter names and label) under its renamed name. */
package app.serialization

import com.squareup.wire.WireField

/**
 * A message field as its @WireField annotation names it: [adapterName] the value's adapter,
 * [keyAdapterName] the key's adapter for a map field (empty otherwise), [label] how often it occurs,
 * with [classLoader] to load the adapters from. The field's adapter is made on first use.
 */
abstract class LazyField(
    val label: WireField.Label,
    val adapterName: String,
    val keyAdapterName: String,
    val classLoader: ClassLoader,
) : LazyAccessor()
