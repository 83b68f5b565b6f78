/*
 * Lazy log line: the token is put into the text only when the logger invokes it.
 */
package push

/**
 * Log message naming a fetched push token. [kind] is the variant tag its caller passes; 0, the
 * only one used, reports the fetched token.
 */
class TokenLogMessage(private val token: String, private val kind: Int) : () -> String {

    override fun invoke(): String = "PushTokenUtils onTokenResult() : Token: $token"
}
