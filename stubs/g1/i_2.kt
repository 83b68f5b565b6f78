package g1

/** Compose UI's content scale (how an image fills its box) under its obfuscated name. */
typealias i_2 = androidx.compose.ui.layout.ContentScale
