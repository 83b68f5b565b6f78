/*
 * Collects everything that one activity event send needs in a mutable holder, which is filled
 * field by field before sending.
 */
package app.event

import android.content.Context
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel

/**
 * One driver activity event to send: the [event] name, the shipment number in [extra] and a
 * description in [detail], with the session ([authData]) and the [context] and view model it was
 * logged from. [callback] runs once it is sent.
 */
class EventPayload {
    var model: HomeViewModel? = null
    var authData: AuthDataPayloadResponseModel? = null
    var event: String = ""
    var extra: String? = null
    var detail: String? = null
    /**
     * The default is a no-op, so the callback can be invoked without a check.
     */
    var callback: () -> Unit = {}
    var context: Context? = null
}
