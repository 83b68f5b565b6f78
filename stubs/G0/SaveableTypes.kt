package G0

/*
 * Plain stand-ins for Compose's saveable pieces under their obfuscated names: c_2 a saver scope,
 * whose [c_2.a] tells whether a value can be saved, and i_2 a holder of the scope in use.
 */

interface c_2 {
    fun a(value: Any?): Boolean
}

/** Holds the saver scope [c] in use, when there is one. */
class i_2(@JvmField val c: c_2?)
