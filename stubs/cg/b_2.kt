package cg

/**
 * Stands in for a bundled payload transformer under its obfuscated name: it turns an event's
 * payload into the bytes a transport sends; kind 3 writes it as its text form.
 */
class b_2(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> ByteArray {
    override fun invoke(payload: Any?): ByteArray = payload.toString().toByteArray(Charsets.UTF_8)
}
