package markers

/** Stands in for a bundled library's marker: a key that a registry binding is found by. */
interface Marker
