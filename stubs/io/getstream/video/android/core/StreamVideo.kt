/*
 * The installed client lives in one volatile companion field; install replaces it and removeClient
 * clears it, so the next build makes a fresh one.
 */
package io.getstream.video.android.core

import Ef.C_2
import io.getstream.android.push.PushDevice
import io.getstream.video.android.model.User

/**
 * Stands in for Stream Video's client (the SDK is not served): the one installed client of the
 * process, made by [StreamVideoBuilder.build], for the user it connects as. There is no Stream
 * video service behind it: its calls are kept by the in-memory VideoService.
 */
interface StreamVideo {

    /** The user the client connects as. */
    val user: User

    /** This device's push device, once its generator has made it; null until then. */
    val pushDevice: PushDevice?

    /** The call [type]:[id], as this client holds it. */
    fun call(type: String, id: String): C_2

    /** The call [type]:[id], under the client's obfuscated member name. */
    fun n(type: String, id: String): C_2 = call(type, id)

    companion object {
        @Volatile
        private var installed: StreamVideo? = null

        /** Whether a client is installed. */
        val isInstalled: Boolean
            get() = installed != null

        /** The installed client, or null when there is none. */
        internal fun instanceOrNull(): StreamVideo? = installed

        /** Makes [client] the installed client. */
        internal fun install(client: StreamVideo) {
            installed = client
        }

        /** Drops the installed client, so the next build makes a new one. */
        fun removeClient() {
            installed = null
        }
    }
}
