package text

/** Compose UI's TextLayoutResult under the renamed name that decompiled callers import. */
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
