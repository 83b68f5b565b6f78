package com.google.firebase.perf.network

/**
 * Stands in for Firebase Performance's `FirebasePerfUrlConnection`, which wraps a URL connection
 * to time it. The app has no Performance SDK to report to, so the connection is handed back as
 * it is.
 */
class FirebasePerfUrlConnection private constructor() {
    companion object {
        @JvmStatic
        fun instrument(connection: Any): Any = connection

        /** Opens [url]'s stream, as java.net.URL does, with nothing to time it. */
        @JvmStatic
        fun openStream(url: java.net.URL): java.io.InputStream = url.openStream()
    }
}
