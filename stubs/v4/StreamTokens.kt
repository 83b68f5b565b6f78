package v4

import app.service2.StreamVideoManager
import app.service2.fetchStreamToken
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The app's StreamVideoManager under its obfuscated name. */
typealias w_2 = StreamVideoManager

/**
 * Stands in for the token fetch's coroutine body under its obfuscated name: it fetches the
 * Stream token of [storeCode] through [manager] and leaves it in [token] (unchanged when no token
 * came).
 */
fun u_2(manager: StreamVideoManager, storeCode: String, token: D_2, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val chatToken = Ref.ObjectRef<String>()
    chatToken.element = token.X as String
    fetchStreamToken(manager, storeCode, chatToken)
    token.X = chatToken.element
}
