package prefs

/** The spec of a preferences DataStore: the [name] its file is called after. */
class PreferenceSpec(val name: String)
