/*
 * Carries the results of a list measurement: first visible item and offset, scroll flags, consumed
 * scroll, viewport bounds, item count, orientation, padding and spacing. Every MeasureOutcome
 * member reads or calls through to delegate, so size, alignment lines, rulers and placement all
 * come from the wrapped result.
 */
package app.core.lambdas

import androidx.compose.foundation.gestures.Orientation as AxisKind
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.MeasureResult as MeasureOutcome

/** List measure result that forwards the layout calls to [delegate]. */
class WrappedMeasureResult(
    @JvmField val firstVisibleItem: MeasuredEntry,
    @JvmField var firstVisibleOffset: Int,
    @JvmField var canScrollForward: Boolean,
    @JvmField var consumedScroll: Float,
    @JvmField val delegate: MeasureOutcome,
    @JvmField val remeasureNeeded: Boolean,
    ignored: Int,
    callback: Function1<*, *>,
    visibleItems: List<*>,
    @JvmField val viewportStart: Int,
    @JvmField val viewportEnd: Int,
    @JvmField val totalCount: Int,
    @JvmField val orientation: AxisKind,
    @JvmField val afterPadding: Int,
    @JvmField val itemSpacing: Int,
) : MeasureOutcome {
    /**
     * Stored as a Lambda, so the passed function must be a Lambda subclass or construction throws
     * ClassCastException.
     */
    @JvmField
    val callback: Lambda<*> = callback as Lambda<*>

    @JvmField
    val visibleItems: Any = visibleItems

    override val alignmentLines get() = delegate.alignmentLines

    /**
     * Placement goes entirely to the delegate; none of the list fields held here change how
     * children are placed.
     */
    override fun placeChildren() {
        delegate.placeChildren()
    }

    override val rulers get() = delegate.rulers

    override val height: Int
        get() = delegate.height

    override val width: Int
        get() = delegate.width
}
