package i1

/** Compose UI's content draw scope (what drawWithContent draws in), under its obfuscated name. */
typealias G_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
