package keys

/**
 * Plain stand-in for the key a scope registry files a list under (see scopes.ScopeRegistry); keys
 * of the same [name] are equal.
 */
data class ScopeKey(val name: String)
