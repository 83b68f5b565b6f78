package G0

/** Stands in for Compose's SaveableStateRegistry.Entry under its obfuscated name: [L] unregisters it. */
interface k {
    fun L()
}
