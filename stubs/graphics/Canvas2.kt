package graphics

/** The bundled Compose UI's draw scope under its renamed name: the served DrawScope. */
typealias Canvas2 = androidx.compose.ui.graphics.drawscope.DrawScope
