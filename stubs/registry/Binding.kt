package registry

import markers.Marker

/** Stands in for a bundled library's binding: one registry entry, found by its [marker]. */
class Binding(val marker: Marker)
