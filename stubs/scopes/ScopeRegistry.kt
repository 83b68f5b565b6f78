package scopes

import adapters.ScopedFactory

/**
 * Plain stand-in for the registry behind the scope branch of app.support2.ChatCampaignStore: the
 * lists of instances under their scope keys ([listsByKey]) and the [factory] that makes them.
 */
class ScopeRegistry(@JvmField val factory: ScopedFactory) {
    /** The registered lists, by scope key. */
    @JvmField
    val listsByKey: HashMap<Any?, Any?> = HashMap()
}
