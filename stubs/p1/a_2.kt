package p1

/** Compose UI's accessibility action (a label and what it does) under its obfuscated name. */
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
