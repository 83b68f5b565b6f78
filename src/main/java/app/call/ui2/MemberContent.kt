package app.call.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composecall.callComposable
import io.getstream.video.android.core.MemberState

/** A call member's row, in the compiled form (explicit Composer and changed mask) that its restart lambda calls. */
object MemberContent {
    /** Shows [member]'s name, or its id when it has no name, as the call's member list does. */
    @JvmStatic
    fun show(member: MemberState, composer: Composer, changed: Int) =
        callComposable(composer, changed) { Text(text = member.user.name ?: member.user.id) }
}
