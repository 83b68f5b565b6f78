package w0

/*
 * The Compose runtime's recomposer pieces under the names the decompiled apply observer uses:
 * the recomposer's own state (the stand-in in runtime), its lifecycle state and a snapshot state
 * read as a plain value.
 */

/** The recomposer's own state. */
typealias Recomposer = runtime.Recomposer

/** The served Recomposer's lifecycle state. */
typealias RecomposerState = androidx.compose.runtime.Recomposer.State

/** A snapshot state of any value. */
typealias SnapshotState = androidx.compose.runtime.State<*>
