package runtime

/** Compose runtime's Composer under the renamed name that decompiled callers import. */
typealias Composer = androidx.compose.runtime.Composer

/** The same Composer under the second renamed name that the login's dialog host takes. */
typealias GroupComposer = androidx.compose.runtime.Composer
