package app.request

import org.json.JSONObject

/**
 * A push notification action as the campaign payload sends it: its [actionType] (the "name" of
 * the action JSON) and the whole action [payload]. NotificationHelper.parseAction builds one as
 * the base of each typed action in app.actions, which keep both.
 */
open class RequestFactory(val actionType: String, val payload: JSONObject)
