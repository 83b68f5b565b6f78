package p2

/*
 * Stand-ins for DataStore's read states under their obfuscated names (DataStore keeps its own
 * internal): U_2 is a state, c_2 holds data ([c_2.b]), M_2 is the final state with the failure
 * that closed the store ([M_2.b]), K_2 a failed read and V_2 the state before the first read.
 */

/** A data store's read state. */
sealed class U_2

/** The store holds [b]. */
class c_2(@JvmField val b: Any?) : U_2()

/** The store was closed by [b]. */
class M_2(@JvmField val b: Throwable) : U_2()

/** The last read failed with [b]. */
class K_2(@JvmField val b: Throwable) : U_2() {
    /** The store's version when the read failed; -1 where the failing reader did not give it. */
    @JvmField
    var version: Int = -1

    /** A read that failed with [b] while the store stood at [version]. */
    constructor(version: Int, b: Throwable) : this(b) {
        this.version = version
    }
}

/** Nothing has been read yet. */
object V_2 : U_2()
