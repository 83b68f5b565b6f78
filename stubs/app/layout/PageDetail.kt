/*
 * Stands in for the bundled Compose UI's layout coordinates under a renamed name: the served
 * Compose LayoutCoordinates, whose size a placement callback stores.
 */
package app.layout

/** Where a laid-out node is and how big it is: the served Compose layout coordinates. */
typealias PageDetail = androidx.compose.ui.layout.LayoutCoordinates
