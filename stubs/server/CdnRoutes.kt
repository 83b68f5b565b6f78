/*
 * Stand-in for the chat CDN (app.api.CdnService): a multipart upload stores the file's bytes and
 * answers with a URL on this server, which serves the bytes back. Uploads need a valid access
 * token of a logged-in crew member.
 */
package server

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One uploaded file. */
private class StoredFile(val name: String, val contentType: String, val bytes: ByteArray)

/** One part of a multipart body: its form field name, file name, content type and bytes. */
private class Part(val field: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/**
 * The parts of a multipart/form-data body whose boundary [contentType] names. Bytes pass through
 * ISO-8859-1, which maps each byte to one character and back.
 */
private fun multipartParts(contentType: String, body: ByteArray): List<Part> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyList()
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { section ->
        val split = section.indexOf("\r\n\r\n")
        if (split < 0) return@mapNotNull null
        val headers = section.substring(0, split).lines().filter { it.contains(':') }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val disposition = headers["content-disposition"] ?: return@mapNotNull null
        fun attribute(name: String) = Regex("$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val content = section.substring(split + 4).removeSuffix("\r\n")
        Part(attribute("name").orEmpty(), attribute("filename"), headers["content-type"], content.toByteArray(Charsets.ISO_8859_1))
    }
}

/** Registers the CDN routes. */
fun BackendServer.cdnRoutes() {
    val files = ConcurrentHashMap<String, StoredFile>()

    route("POST", "upload") { request, _ ->
        if (caller(request) == null) return@route BackendServer.json(401, mapOf("message" to "Unauthorized"))
        val parts = multipartParts(request.headers["content-type"].orEmpty(), request.body)
        val file = parts.firstOrNull { it.field == "file" && it.fileName != null }
            ?: return@route BackendServer.json(400, mapOf("message" to "file is required"))
        val id = UUID.randomUUID().toString()
        val name = file.fileName!!.ifBlank { id }
        files[id] = StoredFile(name, file.contentType ?: "application/octet-stream", file.bytes)
        val url = "${url}files/$id/${URLEncoder.encode(name, "UTF-8")}"
        BackendServer.json(
            200,
            mapOf("data" to mapOf("codec" to files[id]!!.contentType, "name" to name, "thumbnail_url" to url, "url" to url)),
        )
    }

    route("GET", "files/{id}/{name}") { _, params ->
        val file = files[params["id"]] ?: return@route BackendServer.json(404, mapOf("message" to "Not found"))
        BackendServer.Reply(200, file.bytes, file.contentType)
    }
}
