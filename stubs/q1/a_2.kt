package q1

/** Compose UI's ToggleableState under its obfuscated name. */
typealias a_2 = androidx.compose.ui.state.ToggleableState
