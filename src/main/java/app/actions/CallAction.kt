package app.actions

import app.request.RequestFactory

/**
 * A push action that dials [phoneNumber].
 */
class CallAction(val phoneNumber: String, base: RequestFactory) : RequestFactory(base.actionType, base.payload)
