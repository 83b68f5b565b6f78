package app.call.member

import io.getstream.android.video.generated.apis.ProductvideoApi

/**
 * One signed-in session with the video service. Call requests go out through [client].
 */
class CallSession(val client: Client) {
    /** The video client of a session: it holds the API that call requests go through. */
    interface Client {
        /** The video service's call API. */
        fun productVideoApi(): ProductvideoApi
    }

    companion object {
        /** The installed video client that the session's calls go through; there must be one. */
        fun instance(): Any = Ef.m1_2.a()
    }
}
