package chat

/**
 * Holds the token of the connected chat user; null until a user connects.
 */
class TokenManager {
    @Volatile
    var token: String? = null
}
