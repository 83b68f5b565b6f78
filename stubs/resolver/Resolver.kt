package resolver

/*
 * Stand-ins for a bundled library's value resolver under its shrunk names: something that maps a
 * modifier to the value it stands for.
 */

/** The modifier that a [Resolver] is asked about. */
class Modifier2

/** Maps a [Modifier2] to its value, or null when it has none. */
interface Resolver {
    fun resolve(modifier: Modifier2): Any?
}
