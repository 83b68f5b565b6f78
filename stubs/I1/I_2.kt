package I1

/** Compose's popup properties under their obfuscated name. */
typealias I_2 = androidx.compose.ui.window.PopupProperties
