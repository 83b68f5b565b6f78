package M4

/** A no-argument callback under the obfuscated name that the chat room's start uses. */
typealias e_2 = () -> Any?
