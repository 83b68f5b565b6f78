/*
 * Holds one call member's user, custom data, role and timestamps. The deletion, acceptance and
 * rejection times default to null.
 */
package app.call.member

import io.getstream.video.android.model.User

data class MemberState(
    val user: User,
    val custom: Map<String, Any?>,
    val role: String?,
    val createdAt: sj.k,
    val updatedAt: sj.k,
    val deletedAt: sj.k? = null,
    val acceptedAt: sj.k? = null,
    val rejectedAt: sj.k? = null,
)
