package recyclerbridge

import android.view.View
import android.view.ViewGroup

/*
 * Stand-ins for the RecyclerView internals that R8 merged into CompositeDelegate's adapter-update
 * branch (RecyclerView's AdapterHelper callback). In the served recyclerview these members are
 * package-private to androidx.recyclerview.widget, so code outside it can't reach them; this
 * mirror carries just the state that branch reads and writes.
 */

/** The adapter-update queue; only its update records are used here. */
class AdapterHelper {
    /** One adapter update: [cmd] is 1 add, 2 remove, 4 change or 8 move. */
    class UpdateOp(
        @JvmField val cmd: Int,
        @JvmField val positionStart: Int,
        @JvmField val itemCount: Int,
    )
}

/** A recycler view's item state: its children, cached holders and update flags. */
class RecyclerInternals {
    @JvmField
    var mLayout: LayoutManager = LayoutManager()

    @JvmField
    val mChildHelper = ChildHelper()

    @JvmField
    val mRecycler = Recycler()

    @JvmField
    val mState = State()

    @JvmField
    var mItemsChanged = false

    @JvmField
    var mItemsAddedOrRemoved = false

    /** Set by [requestLayout] until the next layout pass. */
    @JvmField
    var layoutRequested = false

    fun requestLayout() {
        // Only sets the flag, whereas RecyclerView.requestLayout in the library also asks the view
        // system for a new layout pass.
        layoutRequested = true
    }

    /** Lays out the items; told of every adapter update (the obfuscated names hand on). */
    open class LayoutManager {
        open fun onItemsAdded(positionStart: Int, itemCount: Int) {}
        open fun onItemsRemoved(positionStart: Int, itemCount: Int) {}
        open fun onItemsUpdated(positionStart: Int, itemCount: Int) {}
        open fun onItemsMoved(from: Int, to: Int) {}

        fun Y(positionStart: Int, itemCount: Int) = onItemsAdded(positionStart, itemCount)
        fun b0(positionStart: Int, itemCount: Int) = onItemsRemoved(positionStart, itemCount)
        fun c0(positionStart: Int, itemCount: Int) = onItemsUpdated(positionStart, itemCount)
        fun a0(from: Int, to: Int) = onItemsMoved(from, to)
    }

    /** The attached child views, hidden ones included. */
    class ChildHelper {
        @JvmField
        val children: MutableList<View> = ArrayList()

        @JvmField
        val mHiddenViews: MutableList<View> = ArrayList()

        fun getUnfilteredChildCount(): Int = children.size

        fun getUnfilteredChildAt(index: Int): View = children[index]
    }

    /** Holders of views detached but kept for reuse. */
    class Recycler {
        @JvmField
        val mCachedViews: ArrayList<ViewHolder?> = ArrayList()

        fun recycleCachedViewAt(index: Int) {
            // Only drops the holder from the cache, whereas the library's Recycler first hands the
            // removed cached holder to the RecycledViewPool for reuse.
            mCachedViews.removeAt(index)
        }
    }

    /** Layout state flags. */
    class State {
        @JvmField
        var mStructureChanged = false
    }

    /** An item view and its adapter position and flags (2 update, 4 invalid, 128 ignore, 1024 adapter-full-update). */
    class ViewHolder(@JvmField val itemView: View) {
        @JvmField
        var mPosition = -1

        @JvmField
        var mFlags = 0

        fun addFlags(flags: Int) {
            mFlags = mFlags or flags
        }

        fun isInvalid(): Boolean = (mFlags and 4) != 0

        fun shouldIgnore(): Boolean = (mFlags and 128) != 0

        fun offsetPosition(offset: Int, applyToPreLayout: Boolean) {
            // Only moves mPosition and ignores applyToPreLayout, whereas the library's
            // ViewHolder.offsetPosition also keeps the old and pre-layout positions, adds the
            // offset to the pre-layout one when applyToPreLayout is set, and marks the layout
            // params' insets dirty.
            mPosition += offset
        }
    }

    /** A child's layout params, which carry its holder. */
    class LayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
        @JvmField
        var mViewHolder: ViewHolder? = null

        @JvmField
        var mInsetsDirty = true
    }

    companion object {
        @JvmField
        var sVerboseLoggingEnabled = false

        /** The holder that a child view's layout params carry, or null for a view that has none. */
        @JvmStatic
        fun getChildViewHolderInt(child: View?): ViewHolder? =
            (child?.layoutParams as? LayoutParams)?.mViewHolder
    }
}
