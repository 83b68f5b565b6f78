/*
 * Renders the member list for an incoming call, fixing the selection to IncomingCallContent and
 * passing isVideo and the padding through.
 */
package app.audiocall

import callstatus.IncomingCallContent
import components.MemberList
import layout.ColumnScope
import runtime.Composer
import unit.Dp
import kotlin.jvm.internal.Lambda

class IncomingCallContentLambda(@JvmField val isVideo: Boolean) : Lambda<Unit>(5), Function5<ColumnScope, List<*>, Dp, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, users: List<*>, padding: Dp, composer: Composer, changed: Int) {
        // Keeps bits 1 to 3 of changed, sets 448, and moves bits 7 to 9 into bits 13 to 15 through
        // the 57344 mask.
        MemberList(scope,
            users,
            IncomingCallContent,
            isVideo,
            padding.value,
            composer,
            (changed and 0xe) or 448 or (changed shl 6 and 57344))
    }
}
