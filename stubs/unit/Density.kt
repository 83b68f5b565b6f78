package unit

/** Compose's Density, under the name CompositeDelegate's fling branch uses. */
typealias Density = androidx.compose.ui.unit.Density
