/*
 * Exposes openTnc to page JavaScript; each call starts an ACTION_VIEW activity for one fixed web
 * address through the stored context.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

class WebBridge(
    @JvmField val context: Context,
) {
    @JavascriptInterface
    fun openTnc() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://store.example/resources/apo/tnc/"),
            ),
        )
    }
}
