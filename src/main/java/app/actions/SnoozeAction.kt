package app.actions

import app.request.RequestFactory

/**
 * A push action that shows the notification again after [hoursAfterClick] hours.
 */
class SnoozeAction(base: RequestFactory, val hoursAfterClick: Int) : RequestFactory(base.actionType, base.payload)
