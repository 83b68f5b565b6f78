package resolvers

/** Stands in for a bundled library's resolve mode; the callers ask only for the default. */
enum class ResolveMode {
    DEFAULT,
}
