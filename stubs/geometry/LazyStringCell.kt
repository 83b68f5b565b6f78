package geometry

/** Compose UI's Rect under the renamed name that decompiled callers import. */
typealias LazyStringCell = androidx.compose.ui.geometry.Rect
