// Plain stand-in, under its obfuscated name, for a bundled composable's state that follows its
// lifecycle and the configuration (navigation/ComposeActionLambda's last kind).
package j6

/** The state: [started] whether its owner is started, [configurationChanges] how often the configuration changed. */
class b_2 {
    @JvmField
    var started: Boolean = false

    @JvmField
    var configurationChanges: Int = 0
}
