package settings

/**
 * Stands in for a bundled chat SDK's state settings under their renamed name; nothing in the tree
 * shows more of them than the [config] they are built from and the [repository] they give.
 */
class StateSettings(val config: Any?) {
    /** The repository these settings give; null as nothing in the tree makes one. */
    val repository: Any? = null
}
