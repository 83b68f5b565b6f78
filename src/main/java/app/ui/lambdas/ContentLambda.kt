/*
 * Packs two untyped arguments, a flag and a variant code into one object whose composable invoke
 * renders one of several call UI pieces. Each secondary constructor fixes the variant and places
 * its arguments into first and second. Invoke then switches on variant and casts them back to the
 * types that branch expects. Variants 2, 0 and any other code are reachable only through the
 * primary constructor.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import app.call.member.CallInfo
import app.call.member.MemberState
import app.call.state.CallStateHolder
import androidx.compose.foundation.layout.BoxScope as EventRecord
import J0.Modifier3
import app.call.ui.ReactionUtils.ShadowBox
import app.call.ui.SlotContent
import app.call.ui.drawCameraBorder
import app.call.ui2.CallStateList
import slots.ContentSlot
import app.call.ui2.CallInfoItem
import app.call.ui2.ImmutableLists
import app.call.ui2.MemberStateItem
import app.call.ui2.SlotState

class ContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    val changed: Int,
    private val variant: Int
) {
    /**
     * Variant 4 stores the CallInfo in first and the height callback in second, matching the casts
     * in the 4 branch.
     */
    constructor(
        info: CallInfo,
        isParticipant: Boolean,
        onHeightMeasured: (Any?) -> Unit,
        changed: Int
    ) : this(info, onHeightMeasured, isParticipant, changed, 4)

    /**
     * Variant 1 stores the payload in first; it becomes the receiver of drawCameraBorder, and the
     * callback becomes the share-button click handler.
     */
    constructor(
        payload: EventRecord,
        landscape: Boolean,
        onHeightMeasured: () -> Unit,
        changed: Int
    ) : this(payload, onHeightMeasured, landscape, changed, 1)

    /**
     * Variant 3 takes active as its first parameter, but it stores slot in first, state in second
     * and active in flag.
     */
    constructor(
        active: Boolean,
        slot: ContentSlot,
        state: SlotState,
        changed: Int
    ) : this(slot, state, active, changed, 3)

    @Composable
    operator fun invoke(){
        // Class casts such as CallInfo or ContentSlot are checked, so a mismatched argument throws
        // here. Casts to function or List types are unchecked and fail only when the value is
        // used.
        when(variant){
            4->{
                ImmutableLists.CallInfoItem(
                    call = first as CallInfo,
                    isParticipant = flag,
                    onHeightMeasured = second as (Any?) -> Unit
                )
            }
            3->{
                SlotContent(
                    active = flag,
                    slot = first as ContentSlot,
                    state = second as SlotState
                )
            }
            2->{
                ShadowBox(
                    modifier = first as Modifier3,
                    provider = second as () -> Unit,
                    enabled = flag
                )
            }
            1->{
                (first as EventRecord).drawCameraBorder(
                    showShareButton = flag,
                    onShareButtonClick = second as () -> Unit
                )
            }
            0->{
                CallStateList(
                    call = first as CallStateHolder,
                    items = second as List<MemberState>,
                    isParticipant = flag
                )
            }
            else->{
                // Any code other than 0 to 4, for example 5 or -1, ends up here and renders a
                // single MemberState.
                MemberStateItem(
                    call = first as CallStateHolder,
                    state = second as MemberState,
                    isParticipant = flag,
                )
            }
        }

    }
}
