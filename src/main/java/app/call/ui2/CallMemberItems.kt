/*
 * Lays out a call's members as rows and shows the current user's capabilities in the call.
 * CallStateList hands each MemberState to MemberStateItem in order. CallInfoItem collects the
 * call's ownCapabilities flow and reports its own measured height upward, so the caller can size
 * around it.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import app.call.member.CallInfo
import app.call.member.MemberState
import app.call.state.CallStateHolder

/**
 * The members of [call], one [MemberStateItem] each, in the order of [items]; [isParticipant] is
 * handed on to every row.
 */
@Composable
fun CallStateList(call: CallStateHolder, items: List<MemberState>, isParticipant: Boolean) {
    Column {
        for (item in items) {
            // call and isParticipant are passed through unchanged, and the row draws only from
            // state.
            MemberStateItem(call = call, state = item, isParticipant = isParticipant)
        }
    }
}

/**
 * One member of [call]: the member's name, or the user's id when it has none, as the call's member
 * lists show it, with the member's role beneath when it has one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MemberStateItem(call: CallStateHolder, state: MemberState, isParticipant: Boolean) {
    Column {
        // A user with a null name and the id "a1" shows "a1".
        Text(text = state.user.name ?: state.user.id)
        // With no role the row is a single line.
        state.role?.let { Text(text = it) }
    }
}

/**
 * What the current user may do in [call] (its own capabilities, one a line) while they take part
 * in it ([isParticipant]); the item's measured height in pixels goes to [onHeightMeasured], so the
 * caller can make room for it.
 */
@Composable
fun ImmutableLists.CallInfoItem(call: CallInfo, isParticipant: Boolean, onHeightMeasured: (Any?) -> Unit) {
    // collectAsState recomposes the item each time the capabilities flow emits a new list.
    val capabilities by call.state.ownCapabilities.collectAsState()
    // onSizeChanged reports the height in pixels after layout, and again whenever it changes, for
    // example when more capabilities arrive. The callback therefore fires more than once over the
    // item's life.
    Column(Modifier.onSizeChanged { onHeightMeasured(it.height) }) {
        // For a non-participant the column stays empty but is still measured, so the caller
        // receives a height of 0.
        if (isParticipant) {
            for (capability in capabilities) {
                // Each capability is listed by its value string, in the order the flow delivers
                // it.
                Text(text = capability.value)
            }
        }
    }
}

/**
 * A content slot's state as the call UI's slot lambda (app.ui.lambdas.ContentLambda) carries it.
 * Nothing in the tree builds or reads one, so it holds nothing.
 */
class SlotState
