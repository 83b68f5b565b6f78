package versions

/**
 * Stands in for Firebase's library version entry under its renamed name (firebase-common keeps its
 * own class package-private): the [libraryName] and [version] that a user agent names.
 */
data class LibraryVersionInfo(val libraryName: String, val version: String)
