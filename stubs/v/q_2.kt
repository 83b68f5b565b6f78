package v

/**
 * Plain stand-in for a bundled owner under its obfuscated name whose [c] says whether it is active;
 * app/location/tracking/BitSet64 picks its refresh interval from it.
 */
interface q_2 {
    /** Whether the owner is active. */
    fun c(): Boolean
}
