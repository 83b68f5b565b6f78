package presence

/**
 * Stands in for the bundled Stream Chat Compose user presence settings under their renamed
 * package (the SDK is not served). The code that takes them reads none of their settings, so the
 * stand-in holds none.
 */
class UserPresence
