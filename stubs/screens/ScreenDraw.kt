package screens

import androidx.compose.ui.graphics.layer.GraphicsLayer
import graphics.Canvas2

/**
 * The bundled Compose UI's draw block under its renamed name: draws a node into a canvas, within
 * a parent graphics layer or none.
 */
typealias ScreenDraw = (Canvas2, GraphicsLayer?) -> Unit
