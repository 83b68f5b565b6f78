package tracing

import components.ComponentSpec

/**
 * Stands in for Firebase's traced component factory under its renamed name: the factory of
 * [spec], named [name] for its trace; [kind] is the caller's variant tag.
 */
class TracedFactory(val name: String, val kind: Int, val spec: ComponentSpec)
