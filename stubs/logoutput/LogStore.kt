package logoutput

/**
 * Stands in for a store of log output under its renamed name: [clear] empties it.
 */
interface LogStore {
    /** Removes what the store holds. */
    fun clear()
}
