package qj

import okio.Buffer

/**
 * Stands in for okio's Buffer under its shrunk name: z0 hands on to [Buffer.writeUtf8].
 */
class j_2 {
    val buffer = Buffer()

    fun z0(string: String): j_2 {
        buffer.writeUtf8(string)
        return this
    }
}
