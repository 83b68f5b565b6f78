package app.actions

import android.os.Bundle
import app.request.RequestFactory

/**
 * A push action that opens [navigationUrl], of kind [navigationType], with the optional extras
 * [keyValuePairs] (null when the payload sent none).
 */
class NavigateAction(
    base: RequestFactory,
    val navigationType: String,
    val navigationUrl: String,
    val keyValuePairs: Bundle?
) : RequestFactory(base.actionType, base.payload)
