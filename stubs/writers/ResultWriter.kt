package writers

/** Stands in for a bundled library's result writer: writes one request (CallbackDispatcher, kind 11). */
fun interface ResultWriter {
    /** Writes [request]. */
    fun write(request: WriteRequest)

    companion object {
        /** Writes [request] through [writer]. */
        @JvmStatic
        fun write(request: WriteRequest, writer: ResultWriter) = writer.write(request)
    }
}
