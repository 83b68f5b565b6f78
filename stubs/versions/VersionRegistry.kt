/*
 * registeredVersions hands out the live set, while Firebase's registrar returns a copy taken under
 * its lock.
 */
package versions

import java.util.Collections

/**
 * Stands in for Firebase's global library version registrar under its renamed name (firebase-common
 * keeps its instance and constructor private): the versions registered outside the component
 * system, shared through [instance]. [kind] is the merged class's kind as its one caller passes it
 * (0).
 */
class VersionRegistry(@JvmField val kind: Int) {
    /** The registered versions; safe to read and add to from any thread. */
    val registeredVersions: MutableSet<LibraryVersionInfo> = Collections.synchronizedSet(HashSet())

    companion object {
        /** The shared registry; made once by the first caller that finds it null. */
        @JvmField
        @Volatile
        var instance: VersionRegistry? = null
    }
}
