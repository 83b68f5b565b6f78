/*
 * Draws the audio-call body as a column. It turns the call timer into an elapsed-time string,
 * emits a column layout node by hand through the Composer, and fills that column with the member
 * list, a 20-unit spacer and a centred label. The timer is collected as state inside invoke, so a
 * change in callState.timer.startedAt reruns this body and refreshes the text. The node calls must
 * stay paired: startNode opens the column, the closing end(true) closes it, and every child is
 * emitted between the two.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.audiocall

import android.text.format.DateUtils
import com.renbevan.apo.presentation.audiocall.CallActivity as CallInfo
import app.call.member.CallState
import callstatus.MemberSelection
import calltime.CallClock
import components.CallLabel
import components.MemberList
import duration.TimeSpan
import duration.TimeSpanUnit
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.Spacers
import layoutnode.NodeSetters
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifiers
import runtime.ComposeUpdater
import runtime.Composer
import support.ComposeSupport
import unit.Dp
import widgets.StateCollectors
import app.call.ui.StringResources
import kotlin.jvm.internal.Lambda

/**
 * لامبدا مخصصة لعرض محتوى المكالمة الصوتية مع تحديث المؤقت.
 */
class AudioCallContentLambda(
    @JvmField val callState: CallState,
    @JvmField val startTime: CallInfo,
    @JvmField val isConnected: Boolean
) : Lambda<Unit>(5), Function5<ColumnScope, List<*>, Dp, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope,
        users: List<*>,
        padding: Dp,
        composer: Composer,
        changed: Int) {
        val topPadding = padding.value
        // Collected as Compose state, so the body reruns whenever startedAt changes. A null value
        // means no time is shown.
        val callCountDown = StateCollectors.collectAsState(callState.timer.startedAt, composer, 8).value as TimeSpan?
        val callTime: String = (if (callCountDown == null) {
            null
        } else {
            // Elapsed seconds are CallClock.current(startTime) minus the collected value.
            // formatElapsedTime turns 75 seconds into "01:15", and a null timer gives an empty
            // string.
            DateUtils.formatElapsedTime(
                TimeSpan.toLong(
                    TimeSpan.plus(CallClock.current(startTime), TimeSpan.negate(callCountDown.rawValue)),
                    TimeSpanUnit.SECONDS
                )
            )
        }) ?: ""

        val empty = EmptyModifier.instance
        val columnModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13)
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(columnModifier, composer)
        val factory = NodeSetters.nodeFactory

        // Column node: create or reuse it, then apply measure policy, locals, key hash and modifier
        composer.startNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, so its children stay attached.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.applyUpdate(NodeSetters.setMeasurePolicy, measurePolicy, composer)
        ComposeUpdater.applyUpdate(NodeSetters.setLocals, locals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUpdater.applyUpdate(NodeSetters.setModifier, materialized, composer)

        val column = scope
        // The flag argument sets 70 and moves bits 7 to 9 of changed into bits 13 to 15 through
        // the 57344 mask. For example, changed = 0x80 gives 70 or 0x2000.
        MemberList(column,
            users,
            MemberSelection(callTime),
            isConnected,
            topPadding,
            composer,
            70 or (changed shl 6 and 57344))
        Spacers.spacer(androidx.compose.foundation.layout.c_2.m(empty, 20), composer)
        val label = StringResources.load(2131951673, composer)
        CallLabel(0, column.align(empty, Alignments.horizontalCenter), label, composer)
        // Matches the startNode above; every child call must come before it so the children land
        // inside the column.
        composer.end(true)
    }
}
