/*
 * Shared helpers for the chat tests. `logInAgainst` writes a session into the preferences the app
 * reads and, by default, re-runs `onCreate`. `startMain` and `openChatRoom` then build
 * `MainActivity` on a route. `waitFor` advances the main looper while background work finishes.
 * `typeIntoField`, `tapDescribed` and `layOut` act on the Compose semantics tree behind the
 * activity's `ViewRootForTest`. `settleFrames` belongs in each test's `@After`. The required order
 * is to log in, connect chat if it is needed, open the room, and then poll with `waitFor`, calling
 * `layOut` on each pass.
 */
package app.chat

import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.renbevan.apo.Apo
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import org.robolectric.Robolectric
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import io.getstream.chat.android.client.ChatClient

/** The store that the tests' crew member works at; its code is the chat user's id. */
const val STORE_CODE = "S001"

/**
 * A logged-in crew member of [STORE_CODE] against a started backend stand-in: the session's
 * tokens are the server's (its access token one the server no longer takes unless [valid]), the
 * chat module is on, and (unless not [launch]) the app was set up again, as at a launch, with its
 * URLs pointed at the server.
 */
fun Apo.logInAgainst(server: BackendServer, chat: Boolean = true, valid: Boolean = true, launch: Boolean = true) {
    // Each returned pair holds a token string and that token's server record, whose `expiresAt` is
    // what gets stored.
    val (access, refresh) = server.issueTokens("12345678")
    // Removing the token from the server's accepted set leaves a token the app holds but the
    // server refuses.
    if (!valid) server.accessTokens.remove(access.first)
    // `commit` writes synchronously, so the `onCreate` call below reads the new session.
    getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
        .putString("token", access.first).putLong("token_exp", access.second.expiresAt)
        .putString("refresh_token", refresh.first).putLong("refresh_token_exp", refresh.second.expiresAt)
        .putString("nik", "12345678").putString("sc", STORE_CODE).putString("store_name", "Toko Satu")
        .putString("employee_name", "Budi").putBoolean("master_module_chat", chat)
        .commit()
    server.pointAppAt(this)
    // The web URL is pointed at the server too, and the callback URLs in routes are built from it.
    getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit().putString("web_url", server.url).commit()
    if (launch) onCreate()
}

/**
 * Runs the main looper, frames included, until [done] holds, for at most [seconds]; background
 * work runs meanwhile.
 */
fun waitFor(seconds: Int = 30, done: () -> Boolean): Boolean {
    // The deadline is wall-clock time. For example, 30 seconds gives 30 000 ms.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        // Each pass advances the looper's clock by 20 ms, which runs due frames and posted work.
        // The real sleep that follows gives background threads time to post results.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    // One last check after the deadline catches a condition that became true during the final
    // sleep.
    return done()
}

/** MainActivity started by [intent] (home, or the route its extras name), set up and idle. */
fun Apo.startMain(intent: Intent = Intent(this, MainActivity::class.java)): MainActivity {
    // Without the WebView system feature declared, the home WebView would not be created in the
    // test device.
    shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // Idling runs the work the activity posted while it was set up, so the activity returns in a
    // settled state.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The JavaScript bridge that the home WebView offers the web app. */
fun MainActivity.webBridge(): app.webbridge.JsBridge =
    shadowOf(window.decorView.firstOfType<WebView>()!!).getJavascriptInterface("inappwebview") as app.webbridge.JsBridge

/** Types [text] into the first text field of the activity's Compose content, as the keyboard would. */
fun android.app.Activity.typeIntoField(text: String) {
    // The search is depth-first and returns the first node that accepts `SetText`, so the field
    // earliest in tree order wins.
    fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (androidx.compose.ui.semantics.SemanticsActions.SetText in node.config) node
        else node.children.firstNotNullOfOrNull { find(it) }
    val root = window.decorView.firstOfType<androidx.compose.ui.platform.ViewRootForTest>()!!
    val field = find(root.semanticsOwner.unmergedRootSemanticsNode)!!
    // The action replaces the field's whole text, not just the part at the cursor, and it throws
    // if the node has no handler.
    field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Measures and lays out the activity's Compose content as a frame would, so lazy lists compose their rows. */
fun android.app.Activity.layOut() {
    window.decorView.firstOfType<androidx.compose.ui.platform.ViewRootForTest>()?.measureAndLayoutForTest()
}

/** Taps the Compose node whose content description is [description] (or the clickable node around it). */
fun android.app.Activity.tapDescribed(description: String) {
    fun find(node: androidx.compose.ui.semantics.SemanticsNode, clickable: androidx.compose.ui.semantics.SemanticsNode?): androidx.compose.ui.semantics.SemanticsNode? {
        // `here` is the nearest node on the path from the root, this one included, that has a
        // click action. That lets a description on an icon trigger the button around it.
        val here = if (androidx.compose.ui.semantics.SemanticsActions.OnClick in node.config) node else clickable
        // `ContentDescription` is a list, so `in` below needs an exact match with one of its
        // entries, not a substring.
        val described = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty()
        if (description in described && here != null) return here
        return node.children.firstNotNullOfOrNull { find(it, here) }
    }
    val root = window.decorView.firstOfType<androidx.compose.ui.platform.ViewRootForTest>()!!
    // `!!` throws if no described node has a clickable ancestor, which fails the test at the tap.
    find(root.semanticsOwner.unmergedRootSemanticsNode, null)!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idle()
}

/** MainActivity opened on the chat room of channel [cid], over the chat list, as a deep link does. */
fun Apo.openChatRoom(cid: String): MainActivity = startMain(
    Intent(this, MainActivity::class.java)
        .putExtra("route", "chat_room/$cid?shipmentNo=SHP-1")
        .putExtra("base_route", "chat_room/{channelId}?shipmentNo={shipmentNo}"),
)

/**
 * Lets the frames still scheduled run out. Compose's main dispatcher outlives a test; a frame it
 * asked for and never got would keep it from asking again in the next test.
 */
fun settleFrames() {
    // This advances the main looper by two seconds of its own clock, with no real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
}

/** The channel [cid] as the chat client's query gives it. */
fun ChatClient.queryChannelsOf(cid: String) =
    (queryChannels(io.getstream.chat.android.client.api.models.QueryChannelsRequest(io.getstream.chat.android.models.Filters.eq("cid", cid))).execute()
        as io.getstream.result.Result.Success).value.single()
