package messages

/** Stands in for a bundled library's text channel under its renamed name: it sends text on. */
interface MessageSink {
    fun send(text: String?)
}
