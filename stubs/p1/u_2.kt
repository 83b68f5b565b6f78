package p1

/** Compose UI's semantics property key under its obfuscated name. */
typealias u_2<T> = androidx.compose.ui.semantics.SemanticsPropertyKey<T>
