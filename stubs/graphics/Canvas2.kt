package graphics

/** The bundled Compose UI's canvas under its renamed name: the served graphics Canvas. */
typealias Canvas2 = androidx.compose.ui.graphics.Canvas
