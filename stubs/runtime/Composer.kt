package runtime

/** Compose runtime's Composer under the renamed name that decompiled callers import. */
typealias Composer = androidx.compose.runtime.Composer
