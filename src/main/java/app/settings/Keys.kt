/*
 * Names the stored-settings key for the e-mail and the snapshot type that carries its value.
 */
package app.settings

/** The keys of the app's stored settings: [name] is the user's e-mail name. */
object Keys {
    const val name: String = "email"
}

/** The stored settings as the app reads them: the user's [email], or null when none is stored. */
data class SettingsSnapshot(val email: String?)
