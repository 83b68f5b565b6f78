package app.actions

import app.request.RequestFactory

/**
 * A push action that tracks an "event" or sets a "userAttribute" ([trackType]): [value] under
 * the name [key] (null for an event sent without kvPairs).
 */
class TrackAction(
    base: RequestFactory,
    val trackType: String,
    val key: String?,
    val value: String
) : RequestFactory(base.actionType, base.payload)
