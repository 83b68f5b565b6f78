package c0

/** Compose's ColumnScope, the scope that a material Card's content runs in, under the name the decompiled slots use. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
