/*
 * Packs many two-argument actions behind one function type, choosing among them by opcode. Some
 * opcodes draw a composable with a fixed changed flag and return Unit. Others fold coroutine
 * context elements, counting them or handling thread-local elements. Two test whether one bounds'
 * center lies inside another. Two return poll item keys, and the rest map a state and an event to
 * a next state. Arguments are cast with as, so passing the wrong types for an opcode throws
 * ClassCastException.
 */
package app.dispatch2

import common.Avatars
import common.Banners
import common.Dividers
import common.Indicators
import common.Spacers
import coroutines2.ContextElement
import geometry.Bounds
import geometry.Offsets as OffsetOps
import app.solvotor.PollOptionItem
import app.solvotor.PollSwitchItem
import androidx.compose.runtime.Composer as ComposeContext
import runtime.ComposeUpdater
import states.CallInfo
import states.CancelEvent
import states.CancelledState
import states.FinishEvent
import states.FinishedState
import states.HeldState
import states.HoldEvent
import states.InfoEvent
import states.ItemEvent
import states.ItemState
import states.PairEvent
import states.PairState
import states.ReadyState
import states.StopEvent
import states.StoppedState
import states.ValueEvent
import states.ValueState
import threadcontext.ThreadValueElement
import threadcontext.VideoStyle
import streamui.jvm.StreamUiUtils
import views.Placeholders
import widgets.Badges
import widgets.Headers
import kotlin.Unit

/** Runs one of several two-argument actions, chosen by [opcode]. */
class ActionDispatcher(val opcode: Int) : (Any?, Any?) -> Any? {
    /**
     * The marker argument is dropped; only opcode is kept.
     */
    constructor(marker: Int, opcode: Int) : this(opcode)

    /**
     * Opcodes above 28, and negative ones, all reach the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        // p2 is only type-checked here; the updater flags are built from the constant 1, not from
        // p2.
        0 -> { val composer = p1 as ComposeContext; p2 as Int; StreamUiUtils.PlayButtonBackground(ComposeUpdater.changedFlags(1), composer); Unit }
        1 -> { val composer = p1 as ComposeContext; p2 as Int; StreamUiUtils.PlayButton(ComposeUpdater.changedFlags(1), composer); Unit }
        2 -> p1 == p2
        // Counts elements while folding: starting at 0 over three elements gives 3.
        3 -> { val count = p1 as Int; p2 as ContextElement; count + 1 }
        4 -> {
            val element = p2 as ContextElement
            if (element is ThreadValueElement) {
                // A non-Int accumulator counts as 1, so a null start followed by one thread
                // element gives 2.
                val count = p1 as? Int ?: 1
                // A zero count is replaced by the element itself. For example, p1 of 2 becomes 3.
                if (count == 0) element else count + 1
            } else p1
        }
        // Keeps the first ThreadValueElement found; later elements never replace it.
        5 -> { val found = p1 as ThreadValueElement?; val element = p2 as ContextElement; found ?: (element as? ThreadValueElement) }
        6 -> {
            val vs = p1 as VideoStyle
            val eb = p2 as ContextElement
            if (eb is ThreadValueElement) {
                // Remember the previous thread-local value and install the element's value.
                val threadLocal = eb.threadLocal
                // The old value and the element are stored at the same index in values and
                // elements. This keeps the two arrays paired before the index moves on.
                val old = threadLocal.get()
                threadLocal.set(eb.value)
                val i = vs.index
                vs.values[i] = old
                vs.index = i + 1
                vs.elements[i] = eb
            }
            vs
        }
        7 -> { val composer = p1 as ComposeContext; p2 as Int; Placeholders.Placeholder(ComposeUpdater.changedFlags(1), composer); Unit }
        8 -> { val composer = p1 as ComposeContext; p2 as Int; Indicators.LoadingIndicator(ComposeUpdater.changedFlags(1), composer); Unit }
        9 -> { val composer = p1 as ComposeContext; p2 as Int; Indicators.EmptyIndicator(ComposeUpdater.changedFlags(1), composer); Unit }
        10 -> { val composer = p1 as ComposeContext; p2 as Int; Dividers.Divider(ComposeUpdater.changedFlags(1), composer); Unit }
        // The range is half-open: with top 0 and bottom 10, a center y of 0 is inside but 10 is
        // not.
        11 -> { val r = p1 as Bounds; (p2 as Bounds).let { val v = OffsetOps.y(it.center); v >= r.top && v < r.bottom } }
        12 -> { val r = p1 as Bounds; (p2 as Bounds).let { val v = OffsetOps.x(it.center); v >= r.left && v < r.right } }
        13 -> { val composer = p1 as ComposeContext; p2 as Int; Headers.Header(ComposeUpdater.changedFlags(1), composer); Unit }
        14 -> { val composer = p1 as ComposeContext; p2 as Int; Badges.Badge(ComposeUpdater.changedFlags(1), composer); Unit }
        15 -> { val composer = p1 as ComposeContext; p2 as Int; Spacers.Spacer(ComposeUpdater.changedFlags(1), composer); Unit }
        16 -> { val composer = p1 as ComposeContext; p2 as Int; Avatars.Avatar(ComposeUpdater.changedFlags(1), composer); Unit }
        // The index in p1 is ignored; the key alone comes from the item.
        17 -> { p1 as Int; (p2 as PollOptionItem).key }
        18 -> { p1 as Int; (p2 as PollSwitchItem).key }
        19 -> { val composer = p1 as ComposeContext; p2 as Int; Banners.Banner(ComposeUpdater.changedFlags(1), composer); Unit }
        // Opcodes 20 to 27 all start from a CallInfo and build a new state from the event, copying
        // any payload the event carries.
        20 -> { p1 as CallInfo; (p2 as InfoEvent).let { CallInfo(it.value) } }
        21 -> { p1 as CallInfo; p2 as FinishEvent; FinishedState }
        22 -> { p1 as CallInfo; p2 as StopEvent; StoppedState }
        23 -> { p1 as ReadyState; (p2 as PairEvent).let { PairState(it.first, it.second) } }
        24 -> { p1 as CallInfo; (p2 as ValueEvent).let { ValueState(it.value) } }
        25 -> { p1 as CallInfo; (p2 as ItemEvent).let { ItemState(it.value) } }
        26 -> { p1 as CallInfo; p2 as CancelEvent; CancelledState }
        27 -> { p1 as CallInfo; p2 as HoldEvent; HeldState }
        28 -> { p1 as HeldState; p2 as CancelEvent; CancelledState }
        else -> { p1 as HeldState; (p2 as PairEvent).let { PairState(it.first, it.second) } }
    }
}
