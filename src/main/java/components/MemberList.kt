/*
 * Lists a call's members and status inside callComposable: each MemberState becomes a name line,
 * followed by a status line chosen from status and isVideo.
 */
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callstatus.IncomingCallContent
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.video.android.core.MemberState

/**
 * The members of a call in [scope], [topPadding] below its top: each member's name, then the
 * call's [status] (the incoming-call status names a video or an audio call by [isVideo]).
 */
fun MemberList(
    scope: ColumnScope,
    users: List<*>,
    status: Any,
    isVideo: Boolean,
    topPadding: Float,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    // Entries that are not MemberState are skipped, and only the first member shown gets
    // topPadding, in dp, above it.
    users.filterIsInstance<MemberState>().forEachIndexed { index, member ->
        val modifier = if (index == 0) Modifier.padding(top = topPadding.dp) else Modifier
        // A member without a name is shown by user id.
        Text(text = member.user.name ?: member.user.id, style = ff.k.c.current.h, modifier = modifier)
    }
    val label = when {
        // IncomingCallContent is compared by identity; any other status is shown through its
        // toString.
        status !== IncomingCallContent -> status.toString()
        isVideo -> stringResource(R.string.call_incoming_video)
        else -> stringResource(R.string.call_incoming_audio)
    }
    Text(text = label, style = ff.k.c.current.h, modifier = Modifier.padding(top = 8.dp))
}
