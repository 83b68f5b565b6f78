package G0

/** Compose's SaveableStateHolder under the name the decompiled compose lambda uses. */
typealias ContentState = androidx.compose.runtime.saveable.SaveableStateHolder
