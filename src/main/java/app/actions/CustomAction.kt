package app.actions

import app.request.RequestFactory

/**
 * A push action that hands its free-form [customPayload] to the app's own handler.
 */
class CustomAction(val customPayload: String, base: RequestFactory) : RequestFactory(base.actionType, base.payload)
