/*
 * Provides chat helpers: registering a CustomVideoEvent listener tied to a returned flow, creating
 * a scope from Apo.scope, finding another member's user, and tagging a message with stored auth
 * data.
 */
package chat.sync

import Ai.t_2
import Ai.z0_2
import Ef.B_2
import Ef.C_2
import Ef.y0_2
import android.content.Context
import com.renbevan.apo.Apo
import i3.p_2
import io.getstream.android.video.generated.models.CustomVideoEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import od.k
import app.prefs.AppPrefsUtil

fun C_2.observeVideoEvents(
    key: String,
): z0_2 {
    val flow = t_2.c(null)
    val eventTypes = arrayOf<Class<*>>(CustomVideoEvent::class.java)
    val listener = p_2(
        key,
        4,
        flow,
    )
    // The add to e runs under e's monitor, so it cannot interleave with other blocks synchronized
    // on e.
    synchronized(e) {
        val filter = B_2(eventTypes, 0)
        val subscription = y0_2(listener, filter)
        e.add(subscription)
    }
    return flow
}

fun createBaseScope(): Xb.a_2 {
    return xi.B_2.D(Apo.scope, Ei.d_2.Z)
}

// Returns the user of the first member that is not the given user.
fun k.findMemberUser(
    id: User?,
): User? {
    // A null id matches no member id, so the first member's user comes back; an empty member list
    // gives null.
    return f().members
        .firstOrNull { it.user.id != id?.id }
        ?.user
}

fun Message.withCrewStoreData(
    context: Context,
): Message {
    val authData = AppPrefsUtil.getAuthData(context)
    // extraData is replaced whole, so any earlier extra fields are dropped.
    return copy(
        extraData = mapOf(
            "crewStoreNIK" to authData.nik,
            "crewStoreName" to authData.employeName,
        )
    )
}
