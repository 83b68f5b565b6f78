package w0

/** Compose's State under the obfuscated name that bundled lazy layout code reads. */
typealias B_2<T> = androidx.compose.runtime.State<T>
