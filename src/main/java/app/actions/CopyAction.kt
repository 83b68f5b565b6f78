package app.actions

import app.request.RequestFactory

/**
 * A push action that copies [textToCopy] to the clipboard.
 */
class CopyAction(val textToCopy: String, base: RequestFactory) : RequestFactory(base.actionType, base.payload)
