/* Compose's GraphicsLayer under the renamed name that a draw context keeps as its current layer. */
package layers

typealias DrawLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
