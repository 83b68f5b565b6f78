package app.actions

import app.request.RequestFactory

/**
 * A push action that shares [content] through the system share sheet.
 */
class ShareAction(val content: String, base: RequestFactory) : RequestFactory(base.actionType, base.payload)
