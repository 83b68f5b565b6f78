package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

/**
 * Stands in for the MoEngage SDK's visit type of a session's in-session attributes: whether the
 * user is on a first visit or a returning one.
 */
@Serializable
enum class VisitType {
    NEW,
    RETURNING
}
