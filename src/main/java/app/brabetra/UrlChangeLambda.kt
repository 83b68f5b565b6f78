/*
 * Adapts a String callback into dispatcher actions: kind 0 sends OnBaseUrlChanged, kind 1 sends
 * OnWebUrlChanged, and any other kind sends OnGatewayUrlChanged.
 */
package app.brabetra

import app.masterproduct.ReceiverDispatcher

class UrlChangeLambda(
    private val callback: ReceiverDispatcher,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(newText: String) {
        when (kind) {
            0 -> callback.invoke(OnBaseUrlChanged(newText))
            1 -> callback.invoke(OnWebUrlChanged(newText))
            else -> callback.invoke(OnGatewayUrlChanged(newText))
        }
    }
}
