package identity

/**
 * Stands in for MoEngage's user identity (which no registry serves): the user's identifiers by
 * name, as the identity-change log prints them.
 */
data class UserIdentity(val identities: Map<String, String>)
