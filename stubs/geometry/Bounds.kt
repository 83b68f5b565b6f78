package geometry

/** Compose UI's Rect (a character's or the cursor's bounds) under the renamed name that decompiled callers import. */
typealias Bounds = androidx.compose.ui.geometry.Rect
