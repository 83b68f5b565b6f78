package app.actions

import app.request.RequestFactory

/**
 * A push action that reminds later: after [remindAfterHours] hours or tomorrow at
 * [remindTomorrowAt]; -1 marks an option that was not given.
 */
class RemindLaterAction(
    base: RequestFactory,
    val remindAfterHours: Int,
    val remindTomorrowAt: Int
) : RequestFactory(base.actionType, base.payload)
