package Ef

import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.model.User
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled Stream Video client holder under its obfuscated name: the installed
 * client ([b], null while none is) and the call that is active on it ([c], null when none is).
 */
object l1_2 {
    /** The installed Stream Video client; there must be one (as [m1_2.a]). */
    @JvmStatic
    fun a(): StreamVideo = m1_2.a()

    /** The installed Stream Video client, or null. */
    @JvmStatic
    val b: StreamVideo?
        get() = if (StreamVideo.isInstalled) StreamVideo.instanceOrNull() else null

    /** The active call, or null while there is none. */
    @JvmField
    val c: MutableStateFlow<C_2?> = MutableStateFlow(null)
}

private val clientSubscriptions: MutableMap<StreamVideo, MutableList<y0_2>> =
    Collections.synchronizedMap(WeakHashMap())

/** The user the client is connected as, under the client's obfuscated member name. */
val StreamVideo.Z: User
    get() = user

/** The client-wide event subscriptions, under the client's obfuscated member name. */
val StreamVideo.x0: MutableList<y0_2>
    get() = clientSubscriptions.getOrPut(this) { CopyOnWriteArrayList() }
