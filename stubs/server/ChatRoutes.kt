/*
 * Stand-in for the chat area of the app's backend (q4.ChatService, q4.TncChatService): the
 * Stream user token of a store, plain message sends, the chat room's quick-reply templates and
 * the chat terms. Every call needs a valid access token of a logged-in crew member.
 */
package server

import java.util.Collections
import java.util.UUID

/** A quick-reply template: [message] may name the store, the crew member and the customer. */
private class Template(val category: String, val name: String, val message: String)

/** The templates the backend offers, by category, in the order it lists them. */
private val templates = listOf(
    Template("Salam", "Sapaan", "Halo {customer}, saya {employee} dari {store}."),
    Template("Salam", "Terima kasih", "Terima kasih, {customer}."),
    Template("Pengiriman", "Dalam perjalanan", "Pesanan Anda sedang dalam perjalanan dari {store}."),
    Template("Pengiriman", "Sudah tiba", "Kurir kami sudah tiba di alamat Anda."),
)

/** The chat terms that the backend serves, as the HTML the terms route shows. */
private const val TERMS = "<h3>Syarat Chat</h3><p>Gunakan chat hanya untuk pengiriman pesanan pelanggan.</p>"

/** Registers the chat routes. */
fun BackendServer.chatRoutes() {
    /** Stream tokens issued, by store code, newest last. */
    val streamTokens = Collections.synchronizedMap(mutableMapOf<String, MutableList<String>>())

    /** Messages sent through the backend, oldest first, with the NIK that sent each. */
    val sent = Collections.synchronizedList(mutableListOf<Pair<String, String>>())

    /** Runs [answer] for a valid caller; anyone else gets 401. */
    fun authorized(request: BackendServer.Request, answer: (String) -> BackendServer.Reply): BackendServer.Reply {
        val nik = caller(request) ?: return BackendServer.envelope(401, "Unauthorized", null)
        return answer(nik)
    }

    // The store's Stream user token, with the call duration limit and the end of its last call.
    route("GET", "chat/stream-token") { request, _ ->
        authorized(request) {
            val storeCode = request.query["storeCode"].orEmpty()
            if (storeCode.isBlank()) return@authorized BackendServer.envelope(400, "storeCode is required", null)
            val token = "stream-$storeCode-${UUID.randomUUID()}"
            streamTokens.getOrPut(storeCode) { mutableListOf() } += token
            BackendServer.envelope(
                200,
                "OK",
                mapOf("token" to token, "callDuration" to "5m", "callLastEnd" to ""),
            )
        }
    }

    route("POST", "chat/message") { request, _ ->
        authorized(request) { nik ->
            val message = request.form["message"].orEmpty()
            if (message.isBlank()) return@authorized BackendServer.envelope(400, "message is required", null)
            sent += nik to message
            BackendServer.envelope(200, "OK", null)
        }
    }

    // The templates grouped by category, with the names filled in.
    route("POST", "chat/template") { request, _ ->
        authorized(request) {
            val form = request.form
            fun fill(text: String) = text
                .replace("{store}", form["storeName"].orEmpty())
                .replace("{employee}", form["employeeName"].orEmpty())
                .replace("{customer}", form["customerName"].orEmpty())
            val categories = templates.groupBy { it.category }.map { (category, items) ->
                mapOf(
                    "categoryName" to category,
                    "status" to 1,
                    "method" to "template",
                    "subCategory" to items.map {
                        mapOf("subCategoryName" to it.name, "message" to fill(it.message), "status" to 1, "method" to "template")
                    },
                )
            }
            BackendServer.envelope(200, "OK", mapOf("listMessage" to categories))
        }
    }

    route("GET", "chat/tnc") { request, _ ->
        authorized(request) { BackendServer.envelope(200, "OK", mapOf("error" to "", "data" to TERMS)) }
    }
}
