/*
 * Acts as one two-argument lambda whose behaviour is fixed at construction by kind, with target
 * holding the captured value that the chosen branch casts to the type it needs. Several kinds
 * render composables from a Composer and a flags int, while others record a location attribute,
 * compare two rectangles, build bottom-sheet anchors, search for characters, or react to applied
 * snapshot changes. The two snapshot kinds either queue changed objects for a recomposer and wake
 * it, or forward the whole change set to a channel. Any kind outside 0..10 falls through to the
 * member-content renderer, and a target of the wrong type fails with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose6

import E1.Constraints
import E1.IntSize
import Ef.MemberState
import H0.Snapshot
import H0.TrackedStateObject
import P0.Offset
import Q0.RectConversions
import S4.HomeDisposableLambda
import Sg.Lazy
import Sg.StringPair
import Sg.Unit
import android.content.Context
import android.graphics.RectF
import com.moengage.core.model.GeoLocation
import app.analytics2.AnalyticsTracker
import app.call.ui2.ActionComposables
import app.call.ui.HomeContent
import app.call.ui.ModelContent
import app.call.ui2.MemberContent
import app.call.ui2.MoEngageTracker
import fh.Function0
import fh.Function2
import j6.ContentModel
import kotlin.jvm.internal.Lambda
import od.RectMatchMode
import t0.ComposableSlot
import t0.LabelHolder
import t0.SheetAnchorsBuilder
import t0.SheetState
import t0.SheetValue
import t0.Texts
import ti.StringsKt
import u0.AnchorsConfig
import u0.MapAnchors
import w0.Composer
import w0.ComposerFlags
import w0.Recomposer
import w0.RecomposerState
import w0.SnapshotState
import xi.ResumableContinuation
import y0.MutableScatterSet
import zi.ChangeChannel

class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The middle argument is not used; every instance takes two arguments.
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    /**
     * The return type depends on kind: Unit for most branches, a Boolean for 3, a StringPair for
     * 6, and a StringPair or null for 8, so callers must know which kind they built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both coordinates must be non-null; if either is null nothing is recorded and
                // Unit is still returned.
                val latitude = p1 as Double?
                val longitude = p2 as Double?
                if (latitude != null && longitude != null) {
                    val tracker: Lazy = AnalyticsTracker.holder
                    val context = target as Context
                    // Stores the coordinates as the "last_known_location" user attribute, using
                    // target as the Context.
                    MoEngageTracker.trackUserAttribute(context, "last_known_location", GeoLocation(latitude, longitude))
                }
                return Unit.INSTANCE
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The caller's flags int is cast but discarded, so a non-Number still throws;
                // fixed flags from updateChangedFlags(1) are passed instead.
                val changed = ComposerFlags.updateChangedFlags(1)
                ActionComposables.ActionContent(target as () -> Unit, composer, changed)
                return Unit.INSTANCE
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Same pattern as kind 1, but with fixed flags from updateChangedFlags(7).
                val changed = ComposerFlags.updateChangedFlags(7)
                HomeContent.show(target as HomeDisposableLambda, composer, changed)
                return Unit.INSTANCE
            }
            3 -> {
                // Both RectF arguments are converted before either test runs.
                val first = RectConversions.toComposeRect(p1 as RectF)
                val second = RectConversions.toComposeRect(p2 as RectF)
                val matches: Boolean
                // Mode 3 accepts any overlap; every other mode uses the centre-inside test.
                when ((target as RectMatchMode).mode) {
                    3 -> matches = first.overlaps(second)
                    else -> {
                        // True when the centre of the first rectangle lies inside the second one.
                        val center = first.center.packedValue
                        // The test is half-open: left and top are inclusive, right and bottom
                        // exclusive, so a centre at x = 10 fails against a second rectangle
                        // spanning 0..10.
                        matches = Offset.x(center) >= second.left && Offset.x(center) < second.right &&
                            Offset.y(center) >= second.top && Offset.y(center) < second.bottom
                    }
                }
                return matches
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(9)
                ModelContent.show(target as ContentModel, composer, changed)
                return Unit.INSTANCE
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                (target as ComposableSlot).content(changed, composer)
                return Unit.INSTANCE
            }
            6 -> {
                // The sheet's measured size stays packed, and the full height is the maximum
                // height allowed by the constraints.
                val sheetSize = (p1 as IntSize).packedValue
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                val sheetState = target as SheetState
                val builder = SheetAnchorsBuilder(fullHeight, sheetSize, sheetState)
                val config = AnchorsConfig()
                // The builder fills config with an anchor position per SheetValue from the height,
                // size and sheet state.
                builder.invoke(config)
                val anchors = config.anchors
                val mapAnchors = MapAnchors(anchors)
                // Reads the anchored state's current target so that it can be kept if its anchor
                // still exists.
                val currentValue = (sheetState.anchoredState.targetState as SnapshotState).value as SheetValue
                // A visible sheet keeps the closest anchor that still exists, falling back to hidden.
                val newTarget = when (currentValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded, SheetValue.PartiallyExpanded -> when {
                        // PartiallyExpanded wins whenever it is present, so a sheet that is
                        // currently Expanded moves to PartiallyExpanded if both anchors exist.
                        anchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                }
                // Returns the new anchors together with the target the sheet should settle on.
                return StringPair(mapAnchors, newTarget)
            }
            7 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and the composer can skip, the text
                // is not emitted again.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text((target as LabelHolder).label.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                return Unit.INSTANCE
            }
            8 -> {
                val text = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                // Finds the first position at or after startIndex holding any char from target.
                val index = StringsKt.indexOfAny(text, target as CharArray, startIndex, false)
                // A match returns its index paired with 1; no match returns null.
                return if (index >= 0) StringPair(index, 1) else null
            }
            9 -> {
                // The snapshot argument is cast but unused; only the set of changed objects
                // matters.
                val changes = p1 as Set<*>
                p2 as Snapshot?
                val recomposer = target as Recomposer
                var continuation: Any? = null
                // Queuing invalidations and taking the continuation happen under the recomposer's
                // lock so that they are consistent with other holders of that lock.
                synchronized(recomposer.lock) {
                    // Below Idle the changes are dropped and no continuation is taken.
                    if ((recomposer.stateFlow.value as RecomposerState) >= RecomposerState.Idle) {
                        val scopes = recomposer.snapshotInvalidations
                        // A scatter set is walked through its internal arrays rather than through
                        // an iterator.
                        if (changes is MutableScatterSet) {
                            val scopeSet = changes.scopeSet
                            val elements = scopeSet.elements
                            val metadata = scopeSet.metadata
                            // If the metadata has fewer than two entries, lastIndex is negative
                            // and nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Groups whose eight metadata bytes are all empty or deleted are skipped.
                                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // Every group but the last has 8 slots and the last has 7:
                                        // with lastIndex 2, group 0 gives 8 - 0 = 8 and group 2
                                        // gives 8 - 1 = 7.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Only slots whose current metadata byte is below 128
                                            // are read as holding an element.
                                            if ((slots and 0xffL) < 128L) {
                                                // An element's index is group × 8 + slot, so group
                                                // 1, slot 3 reads elements[11].
                                                val element = elements[(group shl 3) + slot]
                                                // Objects that are not TrackedStateObject are always
                                                // queued; tracked ones only when isReadIn(1) is
                                                // true.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    scopes.add(element)
                                                }
                                            }
                                            // Shifts the next slot's metadata byte into the low
                                            // position.
                                            slots = slots shr 8
                                        }
                                        // A short group can only be the last one, so the scan ends
                                        // there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Any other Set is scanned element by element with the same filter.
                            for (element in changes) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                scopes.add(element)
                            }
                        }
                        // The continuation is taken inside the lock but resumed only after the
                        // lock is released, so the resumed code does not run while the lock is
                        // held.
                        continuation = recomposer.takeContinuation()
                    }
                }
                if (continuation != null) {
                    (continuation as ResumableContinuation).resumeWith(Unit.INSTANCE)
                }
                return Unit.INSTANCE
            }
            10 -> {
                // Kind 10 offers the whole change set to the channel as soon as one element
                // qualifies under isReadIn(4), so each call makes at most one offer.
                val changes = p1 as Set<*>
                p2 as Snapshot?
                if (changes is MutableScatterSet) {
                    val scopeSet = changes.scopeSet
                    val elements = scopeSet.elements
                    val metadata = scopeSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups whose eight metadata bytes are all empty or deleted are skipped.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        // Non-tracked elements qualify outright; the first
                                        // qualifying one triggers the offer and the early return.
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            (target as ChangeChannel).offer(changes)
                                            return Unit.INSTANCE
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // A scatter set with no qualifying element offers nothing.
                    return Unit.INSTANCE
                }
                val iterable = changes as Iterable<*>
                // An empty collection returns at once without offering.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit.INSTANCE
                }
                for (element in iterable) {
                    if (element is TrackedStateObject && !element.isReadIn(4)) {
                        continue
                    }
                    (target as ChangeChannel).offer(changes)
                    return Unit.INSTANCE
                }
                return Unit.INSTANCE
            }
            else -> {
                // Any kind not listed above renders member content with fixed flags from
                // updateChangedFlags(1).
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                MemberContent.show(target as MemberState, composer, changed)
                return Unit.INSTANCE
            }
        }
    }
}
