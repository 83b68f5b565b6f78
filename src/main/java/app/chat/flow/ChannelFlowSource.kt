/*
 * Passes each collected value on to a wrapped delegate collector after changing it in one of many
 * ways, chosen once by the integer branch given at construction. Depending on the branch, a value
 * is mapped to one of its fields or a derived value, tested and then dropped or forwarded, sorted,
 * or replaced by every element of an inner flow. Most branches cast the incoming value without
 * checking it, so the upstream flow must supply the type the chosen branch expects, or emit fails
 * with a cast exception.
 */
package app.chat.flow

import app.call.member.CallSession2
import app.call.member.PrimaryMemberState
import app.call.member.SecondaryMemberState
import app.chat.state.ChannelItemState as ChannelListItem
import app.chat.mode.ChatMode
import app.chat.mode.PrimaryChatMode
import app.chat.mode.SecondaryChatMode
import io.getstream.chat.android.compose.state.channels.list.ChannelsState as ChannelListState
import chat.flow.SortOrderComparator
import io.getstream.android.video.generated.models.CallSessionResponse
import io.getstream.android.video.generated.models.CustomVideoEvent
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User
import io.getstream.video.android.core.notifications.internal.storage.DevicePreferences
import kotlinx.coroutines.flow.Flow
import video.CallSessionImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Keeps no state beyond the delegate and branch, and branch is never checked, so any number
 * outside 0 to 25 falls through to the final participant-count case.
 */
class ChannelFlowSource(
    val delegate: FlowCollector<Any?>,
    val branch: Int,
) : FlowCollector<Any?> {
    /**
     * Each call suspends for as long as the delegate's emit does, while filtering branches return
     * without calling it, so downstream sees nothing for that value.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> delegate.emit((value as ChannelData).ownCapabilities)
            1 -> delegate.emit((value as TypingEvent).users)
            // The inner flow is collected to completion into the delegate, keeping its order,
            // before this emit returns, so the outer flow waits on it.
            2 -> emitFlow(value as Flow<Any?>)
            3 -> if (value != null) delegate.emit(value)
            4 -> {
                val packed = (value as E1.a_2).a
                // Nothing is emitted when E1.a_2.l holds for the packed value.
                if (E1.a_2.l(packed)) return
                val width = if (E1.a_2.e(packed)) H3.a_2(E1.a_2.i(packed)) else H3.b_2.a
                val height = if (E1.a_2.d(packed)) H3.a_2(E1.a_2.h(packed)) else H3.b_2.a
                delegate.emit(H3.g_2(width, height))
            }
            // A null value counts as zero, and integer division drops the remainder, so 2500
            // becomes 2 seconds.
            5 -> delegate.emit((((value as Long?) ?: 0L) / 1000).toDuration(DurationUnit.SECONDS))
            6 -> delegate.emit((value as User?)?.id)
            7 -> {
                val r = (value as Sg.q_2).X
                if (r is PrimaryMemberState || r is SecondaryMemberState) delegate.emit(value)
            }
            // A missing "user-key" entry yields null, which compares unequal to the session user's
            // id unless that id is null too.
            8 -> delegate.emit(
                (value as CustomVideoEvent).custom.getOrDefault("user-key", null) !=
                    (CallSession2.getInstance() as CallSessionImpl).user.id,
            )
            9 -> delegate.emit((value as Map<*, *>).values)
            10 -> {
                // A new comparator with argument 24 is built on every emission, and sortedWith
                // returns a new list, so the incoming collection is not reordered.
                val comparator = SortOrderComparator(24)
                delegate.emit((value as Collection<Any?>).sortedWith(comparator))
            }
            // Empty collections are dropped, and non-empty ones pass on unchanged.
            11 -> if (!(value as Collection<*>).isEmpty()) delegate.emit(value)
            12 -> {
                val channel = (value as ChannelListItem).channel
                delegate.emit(channel)
            }
            13 -> {
                val list = value as ChannelListState
                // Only channelItems is replaced in the copy, and every other field of the state is
                // kept.
                delegate.emit(list.copy(channelItems = Tg.q_2.j0(list.channelItems)))
            }
            14 -> {
                val list = value as ChannelListState
                delegate.emit(list.copy(channelItems = Tg.q_2.j0(list.channelItems)))
            }
            15 -> delegate.emit((value as DevicePreferences?)?.userDevice)
            // Only the p2.c_2 case forwards a payload, while p2.M_2 rethrows its stored throwable
            // into the collecting coroutine.
            16 -> when (val result = value as p2.U_2) {
                is p2.M_2 -> throw result.b
                is p2.c_2 -> delegate.emit(result.b)
                is p2.K_2, is p2.V_2 -> {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            17 -> {
                // Branches 17 and 18 are opposites: this one forwards only false, the next only
                // true.
                if (!(value as Boolean)) delegate.emit(value)
            }
            18 -> {
                if (value as Boolean) delegate.emit(value)
            }
            19 -> if (value is n3.b_2) delegate.emit(value)
            20 -> {
                val capabilities = value as Set<String>
                // Emits true when either capability string is present in the set.
                delegate.emit(capabilities.contains("typing-events") || capabilities.contains("send-typing-events"))
            }
            21 -> delegate.emit((value as Set<String>).contains("slow-mode"))
            22 -> delegate.emit((value as Set<String>).contains("skip-slow-mode"))
            23 -> {
                // the last matching entry wins
                val match = (value as Set<*>).lastOrNull { mode ->
                    when (mode as ChatMode) {
                        is PrimaryChatMode, is SecondaryChatMode -> true
                        else -> false
                    }
                }
                // Null is emitted when no mode matches, which includes an empty set.
                delegate.emit(match)
            }
            24 -> {
                val size = (value as androidx.compose.ui.geometry.Size).packedValue
                when {
                    // both packed dimensions are NaN
                    size == 9205357640488583168L -> delegate.emit(coil.size.Size.ORIGINAL)
                    else -> {
                        w3.v_2.b
                        // Both values must reach 0.5, so 99.6 by 0.4 emits nothing, and NaN fails
                        // the test, while an infinite value passes and takes the H3.b_2.a path.
                        if (P0.f_2.d(size) >= 0.5 && P0.f_2.b(size) >= 0.5) {
                            val width = P0.f_2.d(size)
                            // roundToInt rounds a tie upward, so 99.5 becomes 100 and 120.4
                            // becomes 120.
                            val widthDimension = if (width.isFinite()) H3.a_2(P0.f_2.d(size).roundToInt()) else H3.b_2.a
                            val height = P0.f_2.b(size)
                            val heightDimension = if (height.isFinite()) H3.a_2(P0.f_2.b(size).roundToInt()) else H3.b_2.a
                            delegate.emit(H3.g_2(widthDimension, heightDimension))
                        }
                    }
                }
            }
            25 -> {
                val packed = (value as E1.a_2).a
                w3.v_2.b
                if (!E1.a_2.l(packed)) {
                    delegate.emit(
                        H3.g_2(
                            if (E1.a_2.e(packed)) H3.a_2(E1.a_2.i(packed)) else H3.b_2.a,
                            if (E1.a_2.d(packed)) {
                                H3.a_2(E1.a_2.h(packed))
                            } else {
                                H3.b_2.a
                            },
                        ),
                    )
                }
            }
            else -> delegate.emit(
                (value as CallSessionResponse?)?.participants
                    ?.count { it.role != "host" },
            )
        }
    }

    /**
     * Every element of the given flow is forwarded to the delegate in order.
     */
    suspend fun emitFlow(flow: Flow<Any?>) {
        delegate.emitAll(flow)
    }
}
