package io.getstream.video.android.core

import io.getstream.video.android.model.User

/**
 * Stands in for Stream Video's member of a call (the SDK is not served): the [user] who belongs
 * to the call.
 */
data class MemberState(val user: User)
