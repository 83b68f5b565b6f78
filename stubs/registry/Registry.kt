package registry

/** Stands in for a bundled library's registry: its [entries], some of them bindings. */
class Registry(val entries: Array<Any?>)
