package S0

/** Compose UI's draw scope under its obfuscated name. */
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
