/* Compose's Density under the renamed name a node's config reads. */
package app.unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
