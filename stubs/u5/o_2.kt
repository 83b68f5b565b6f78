package u5

import r5.a_2
import r5.c_2
import r5.f_2

/**
 * Stands in for the data-transport factory under its obfuscated name: [a] gives the transport of
 * one named stream, which keeps the encoded events sent through it.
 */
class o_2 : f_2 {
    private val transports = HashMap<String, Transport>()

    /** The transport for stream [name], with its encoding and payload transformer. */
    @Synchronized
    fun a(name: String, encoding: c_2, transformer: (Any?) -> ByteArray): Transport =
        transports.getOrPut(name) { Transport(name, encoding, transformer) }

    /** One named stream of events. */
    class Transport(val name: String, val encoding: c_2, private val transformer: (Any?) -> ByteArray) {
        /** The encoded events sent, in order. */
        val sent = ArrayList<ByteArray>()

        /** Sends [event] and tells [callback] (when it takes results) that it went. */
        @Synchronized
        fun a(event: a_2, callback: Any?) {
            // The callback hears of success at once, on the calling thread; datatransport calls
            // onSchedule only after the event is stored, on its own executor.
            sent.add(transformer(event.payload))
            (callback as? od.e_2)?.onSchedule(null)
        }
    }
}
