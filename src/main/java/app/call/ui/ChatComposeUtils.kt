/*
 * Three helpers for the call and chat layers: a composable that paints a themed box and adds the
 * participant view only once remote participants exist, a modifier extension that hands its work
 * to a composed factory, and a suspending writer that stores reply attachments and then the reply
 * rows in two separate transactions.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState as collectAsComposeState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

@Composable
fun RenderCallContent(
    modifier: Modifier,
    call: app.call.member.CallState,
    style: rf.t_2 = rf.t_2(255),
    content: @Composable () -> Unit = rf.h_2.a,
) {
    val colors = ff.k.a.current
    Box(modifier = modifier.background(colors.t)) {
        // Collecting the flow as Compose state makes the box recompose whenever the remote
        // participant list changes, so the participant view appears as soon as the list stops
        // being empty.
        val participants by call.state.remoteParticipants.collectAsComposeState()
        // Only show the participants once there are any.
        if (participants.isNotEmpty()) {
            showCallParticipants(c_2.c(Modifier, 1.0f), call, style, content)
        }
    }
}

fun Modifier.applyModifierState(state: Zi.u_2, enabled: Boolean = true): Modifier {
    // composed defers building the modifier until composition, once for each element it modifies,
    // so state and enabled are read there and not when the chain is assembled.
    return composed(factory = app.ui.content.MultiContentLambda(state, enabled, 1) as @Composable Modifier.() -> Modifier)
}

suspend fun app.support.ApiClient.updateEntities(replies: List<app.support.ReplyMessageEntity>) {

    // First transaction: the attachments of all replies
    val attachments = mutableListOf<Any>()
    // Attachments of every reply are flattened into one list so they go into a single transaction;
    // with no replies both transactions still run, each with an empty list.
    replies.forEach { reply ->
        attachments.addAll(reply.attachments)
    }
    runInTransaction(this.database as ChatDatabase_Impl, Hd.M_2(this, attachments, 1))

    // Second transaction: the reply entries themselves
    runInTransaction(this.database as ChatDatabase_Impl, Hd.M_2(this, replies.map { r -> r.replyMessageInnerEntity }, 0))
}
