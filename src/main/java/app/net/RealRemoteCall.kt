package app.net

/** An HTTP call in flight, which its owner may cancel. */
typealias RealRemoteCall = okhttp3.Call
