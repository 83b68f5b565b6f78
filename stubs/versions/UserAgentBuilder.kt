package versions

import com.google.firebase.platforminfo.UserAgentPublisher

/**
 * Stands in for Firebase's default user agent publisher under its renamed name (firebase-common
 * keeps its constructor package-private): the user agent names each library version of [versions]
 * and then those of [registry], as "name/version" separated by spaces.
 */
class UserAgentBuilder(
    private val versions: Set<LibraryVersionInfo>,
    private val registry: VersionRegistry?,
) : UserAgentPublisher {
    override fun getUserAgent(): String {
        val registered = registry?.registeredVersions?.let { synchronized(it) { it.toList() } }.orEmpty()
        val own = versions.joinToString(" ") { it.libraryName + "/" + it.version }
        if (registered.isEmpty()) return own
        return own + " " + registered.joinToString(" ") { it.libraryName + "/" + it.version }
    }
}
