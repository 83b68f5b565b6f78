package com.google.android.gms.internal.measurement

import android.app.Application
import android.location.Address
import android.location.Location
import android.widget.EditText
import com.moengage.core.internal.initialisation.InitConfig
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ui.LocationFound

/**
 * Stands in for an obfuscated, merged class of the bundled libraries. Apo uses it as the MoEngage
 * initialisation builder: it carries the [application] and, in [Z], the InitConfig that the
 * initialisation fills. The chat room uses it (kind 7) as the reverse-geocode callback for one
 * location fix: [I0] publishes the fix with its addresses to the room's location state. The
 * analytics SDK's REST chain uses it as the request of one interceptor step: [Y] holds the
 * network request and, for that use only, [Z] the response so far (null before the call).
 */
class E1_2 private constructor(
    @JvmField val application: Application?,
    private val model: ChatRoomViewModel?,
    private val location: Location?,
    @JvmField val Y: Any? = null,
    private val response: Any? = null,
    private val isRestStep: Boolean = false,
) {
    constructor(application: Application) : this(application, null, null)

    constructor(model: ChatRoomViewModel, kind: Int, location: Location) : this(null, model, location)

    @JvmField
    val Z: Any? = if (isRestStep) response else InitConfig()

    fun I0(addresses: List<Address>) {
        model!!.locationState.value = LocationFound(location!!, addresses)
    }

    constructor(request: Any?, response: Any?) : this(null, null, null, request, response, true)

    /** The edit-text helper that the content adapter of kind 25 makes: [Y] holds the [editText]. */
    constructor(editText: EditText) : this(null, null, null, editText)

    /**
     * The chat offline store's List<String> column converter (mentions, thread participants):
     * [Y] is the JSON adapter that writes a list, [M0] reads one back (a missing column as empty).
     */
    constructor(kind: Int) : this(
        null, null, null,
        Moshi.Builder().build().adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)),
    )

    @Suppress("UNCHECKED_CAST")
    fun M0(json: String?): List<String>? = json?.let { (Y as JsonAdapter<List<String>>).fromJson(it) } ?: emptyList()

    /**
     * As the measurement service's client it takes a piece of work of [kind]; this stand-in has
     * no service to hand it to, so it keeps nothing.
     */
    fun L0(work: Any?, kind: Int) {}

    /**
     * As the owner of the chat user's connection state machine ([Y] then holds the machine's lazy
     * TaggedLogger), the transition that takes neither state nor event; nothing in the tree shows
     * what it gives, so this stand-in gives Unit.
     */
    fun E0(): Any? = Unit
}
