package f8

/** Stands in for the sessions SDK's session event under its obfuscated name: one app session's [sessionId]. */
data class D_2(val sessionId: String)
