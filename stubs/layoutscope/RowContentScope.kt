package layoutscope

/** Stands in for Compose foundation's RowScope under the renamed name its callers import. */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
