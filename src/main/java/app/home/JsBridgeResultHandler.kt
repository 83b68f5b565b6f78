/*
 * Turns each bridge command read from the view model into an effect. Resolve and reject commands
 * run a script that settles the promise stored under the callback name in window.inappwebview,
 * navigate commands change the route, and execute commands load raw JavaScript. Values of any
 * other type, including null, do nothing.
 */
package app.home

import androidx.navigation.NavController
import android.webkit.WebView
import app.bridge.ExecuteJsCommand
import app.bridge.NavigateCommand
import app.bridge.RejectPromiseCommand
import app.bridge.ResolvePromiseCommand
import org.json.JSONObject

class JsBridgeResultHandler(private val webView: WebView, private val router: NavController) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        val command = result
        if (command is ResolvePromiseCommand) {
            val json: JSONObject = command.value
            var callHandlerId = command.callbackName
            if (callHandlerId == null) {
                // A null callback name is replaced with an empty name, so the quoted lookup below
                // always receives a string.
                callHandlerId = ""
            }
            webView.loadUrl(
                "javascript:" + (
                    "\n        if (window.inappwebview[" + JSONObject.quote(callHandlerId) +
                        "] != null) {\n          window.inappwebview[" + JSONObject.quote(callHandlerId) +
                        "].resolve(" + json + ");\n        }\n      "
                    ).trimIndent()
            )
        } else if (command is RejectPromiseCommand) {
            val callHandlerId = command.callbackName
            webView.loadUrl(
                "javascript:" + (
                    "\n        if (window.inappwebview[" + JSONObject.quote(callHandlerId) +
                        "] != null) {\n          window.inappwebview[" + JSONObject.quote(callHandlerId) +
                        "].reject(" + JSONObject.quote(command.errorMessage) + ");\n        }\n    "
                    ).trimIndent()
            )
        } else if (command is NavigateCommand) {
            router.navigate(command.route)
        } else if (command is ExecuteJsCommand) {
            webView.loadUrl("javascript:" + command.jsFunction)
        }
    }
}
