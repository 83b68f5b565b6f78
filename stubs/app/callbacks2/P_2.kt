package app.callbacks2

/** A draw block run on a content draw scope, under the obfuscated name that a bundled draw node uses. */
typealias P_2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit
