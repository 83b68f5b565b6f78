package Q0

/** Compose's Canvas under the obfuscated name that bundled drawing code uses. */
typealias s_2 = androidx.compose.ui.graphics.Canvas
