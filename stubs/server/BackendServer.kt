/*
 * Stand-in for the app's backend, which can't be had here: one small HTTP server on 127.0.0.1,
 * on a free port, that answers the calls of the Retrofit interfaces in app/api and q4 with real
 * logic over its own in-memory data. Tests and the start command start it in the same JVM and
 * point the app's pref_debug URLs at it; main() runs it alone.
 */
package server

import android.content.Context
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The backend stand-in. Each area of the API registers its routes in its own file as an
 * extension of this class (auth, tracking, product, chat, CDN, logs), listed in [init].
 */
class BackendServer {

    /** One call as the server got it. */
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray,
    ) {
        val text: String get() = String(body, Charsets.UTF_8)

        /** The fields of a form-encoded body. */
        val form: Map<String, String> get() = decodePairs(text)

        /** The bearer token of the Authorization header, if any. */
        val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()

        /** A JSON body read as [type]. */
        fun <T> json(type: Class<T>): T = gson.fromJson(text, type)
    }

    /** What the server answers. */
    class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json")

    /** A token that the server issued, for [nik], valid until [expiresAt] (epoch seconds). */
    data class Token(val nik: String, val expiresAt: Long)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handle: (Request, Map<String, String>) -> Reply)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null

    /** Every call received, oldest first. */
    val received: MutableList<Request> = Collections.synchronizedList(mutableListOf())

    /** Access tokens issued by the auth routes. */
    val accessTokens = ConcurrentHashMap<String, Token>()

    /** Refresh tokens issued by the auth routes. */
    val refreshTokens = ConcurrentHashMap<String, Token>()

    /** Accounts of the auth area, by NIK (see AuthRoutes.kt). */
    val accounts = ConcurrentHashMap<String, Account>()

    /** Crash-log objects uploaded to the log area (see LogRoutes.kt). */
    val logs: MutableList<com.google.gson.JsonObject> = Collections.synchronizedList(mutableListOf())

    /** Lifetime of a new access token, in seconds. */
    var accessTokenSeconds = 3600L

    /** Lifetime of a new refresh token, in seconds. */
    var refreshTokenSeconds = 7 * 24 * 3600L

    /** Base URL of the running server, ending in "/". */
    val url: String get() = "http://127.0.0.1:${http!!.address.port}/"

    init {
        authRoutes()
        logRoutes()
        productRoutes()
        trackingRoutes()
    }

    /**
     * Registers a handler for [method] on [path]; `{name}` segments of the path are handed to
     * the handler by name.
     */
    fun route(method: String, path: String, handle: (Request, Map<String, String>) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/" + path.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes += Route(method, pattern, names, handle)
    }

    /** Starts the server on 127.0.0.1 on a free port. */
    fun start(): BackendServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Points the app's `pref_debug` base, gateway and CDN URLs at this server. */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit()
            .putString("base_url", url)
            .putString("gateway_url", url)
            .putString("cdn_url", url)
            .commit()
    }

    /** Issues an access and a refresh token for [nik]. */
    fun issueTokens(nik: String): Pair<Pair<String, Token>, Pair<String, Token>> {
        val now = System.currentTimeMillis() / 1000
        val access = UUID.randomUUID().toString() to Token(nik, now + accessTokenSeconds)
        val refresh = UUID.randomUUID().toString() to Token(nik, now + refreshTokenSeconds)
        accessTokens[access.first] = access.second
        refreshTokens[refresh.first] = refresh.second
        return access to refresh
    }

    /** The NIK whose valid access token [request] carries, or null. */
    fun caller(request: Request): String? {
        val token = accessTokens[request.bearer ?: return null] ?: return null
        return token.nik.takeIf { token.expiresAt > System.currentTimeMillis() / 1000 }
    }

    /** Calls received on paths that start with [prefix]. */
    fun receivedOn(prefix: String): List<Request> = synchronized(received) { received.filter { it.path.startsWith(prefix) } }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            exchange.requestMethod,
            uri.path,
            decodePairs(uri.rawQuery ?: ""),
            exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" },
            exchange.requestBody.readBytes(),
        )
        received += request
        val reply = try {
            routes.firstNotNullOfOrNull { route ->
                val match = route.pattern.matchEntire(request.path)
                if (route.method == request.method && match != null) {
                    route.handle(request, route.names.zip(match.groupValues.drop(1)).toMap())
                } else null
            } ?: json(404, mapOf("code" to 404, "message" to "Not found"))
        } catch (e: Exception) {
            json(500, mapOf("code" to 500, "message" to e.toString()))
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    companion object {
        val gson = Gson()

        /** A JSON reply of [body]. */
        fun json(status: Int, body: Any?): Reply = Reply(status, gson.toJson(body).toByteArray())

        /** The app's general envelope: code, message and payload. */
        fun envelope(status: Int, message: String, payload: Any?): Reply =
            json(status, mapOf("code" to status, "message" to message, "payload" to payload))

        private fun decodePairs(text: String): Map<String, String> =
            text.split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

        /**
         * Runs the server alone until the process is stopped, printing its URL. The arguments are
         * accounts as NIK, PIN and OTP triples; without any, one demo account is added.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            val triples = args.toList().chunked(3).filter { it.size == 3 }.ifEmpty { listOf(listOf("12345678", "123456", "654321")) }
            triples.forEach { (nik, pin, otp) -> server.addAccount(nik, pin, otp) }
            println("Backend stand-in on ${server.url}")
            println("Accounts (NIK/PIN/OTP): ${triples.joinToString { it.joinToString("/") }}")
            Thread.currentThread().join()
        }
    }
}
