package layout

/** Compose foundation's ColumnScope under the renamed name that decompiled callers import. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
