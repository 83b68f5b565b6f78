package n0

/** Compose's ScrollState, the state a surface's content scrolls with, under the name the decompiled compose lambda uses. */
typealias LayoutState = androidx.compose.foundation.ScrollState
