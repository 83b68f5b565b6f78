/*
 * Forwards a column scope, a member list and the padding to MemberList. switchIndex decides how
 * the isVideo field becomes the MemberSelection argument.
 */
package app.audiocall

import callstatus.MemberSelection
import components.MemberList
import layout.ColumnScope
import runtime.Composer
import unit.Dp
import kotlin.jvm.internal.Lambda

class AudioCallMembersLambda(
    @JvmField val isVideo: Any,
    @JvmField val label: Boolean,
    @JvmField val switchIndex: Int) : Lambda<Unit>(5), Function5<ColumnScope, List<*>, Dp, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, users: List<*>, padding: Dp, composer: Composer, changed: Int) {
        when (switchIndex) {
            // Case 0 expects isVideo to already be a MemberSelection, and any other index expects
            // a String to wrap. A mismatched type throws ClassCastException at the cast.
            0 -> MemberList(scope, users, isVideo as MemberSelection, label, padding.value, composer, (changed and 0xe) or 64 or (changed shl 6 and 57344))
            else -> MemberList(scope, users, MemberSelection(isVideo as String), label, padding.value, composer, (changed and 0xe) or 64 or (changed shl 6 and 57344))
        }
    }
}
