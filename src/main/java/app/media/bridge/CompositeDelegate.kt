/*
 * Adapts one stored object, target, to many callback, provider and visitor interfaces, and reads
 * MediaStore rows into MediaItem objects. Each method casts target to the one type it needs, so an
 * instance only works for the interfaces that match the object it was built with. A call made on
 * an instance whose target has another type throws ClassCastException. For methods shared by
 * several interfaces (onSuccess, onFailure, onCanceled, getConfig), the integer kind picks the
 * behaviour. The secondary constructors set kind and build target in one step. Only produce keeps
 * state across calls: pointer records in the LongMap target.
 */
package app.media.bridge

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.graphics.Rect
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.provider.MediaStore
import android.util.Log
import recyclerbridge.AdapterHelper
import recyclerbridge.RecyclerInternals as RecyclerView
import animation.AnimVector
import animation.Arc
import animation.FloatAnimations
import animation.FloatSpring
import animation.VectorAnimationSpec
import animspec.FloatVectorSpec
import animspec.LifecycleDelegate
import app.service2.GeocodeCallback
import app.service2.LocationClient
import app.service2.LocationUpdateListener
import app.service2.ReverseGeocodeFetch
import barcode.BarcodeData
import binder.BaseProxy
import binder.ParcelWriter
import binding.ChoiceTransform
import cancel.TokenListener
import collection.LongMap
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.E1_2
import compat.CloseableResource
import compat.InternalPointerEvent
import constants.ClassLiteral
import database.DatabaseHelper
import database.DatabaseLogMessage
import drawing.DrawContext
import events.UiEvent
import fling.FlingPhysics
import futures.Completer
import geocoding.Api33Geocoder
import geometry.Offsets
import geometry.Sizes
import gms.BaseClient
import gms.CancelToken
import gms.CancelTokenProxy
import gms.RemoteRequest
import gmsapi.RemoteCall
import gmsclient.ServiceProxy
import header.ClassHeaderReader
import header.DataArrayCollector
import header.HeaderKind
import input.PointerChange
import input.PointerRecord
import input.PointerSample
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.PositionCalculator
import lifecycle.LifecycleHelper
import locating.LocationRepository
import database.DatabaseLogger as Logger
import media.MediaItem
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import painting.CanvasTransform
import pending.PendingOperation
import rtc.SdpCreated
import rtc.SdpError
import rtc.SdpFailure
import flowutil.ResultSink
import scanning.BarcodeSource
import scroll.ScrollDefaults
import shared.InputEvent
import shared.ObjectPair
import sizing.SizeFactory
import springs.SingleSpringAnimations
import state.EqualityPolicy
import state.MutableValue
import state.SnapshotStates
import support.Config
import support.ConfigBundle
import support.ConfigProvider
import support.FutureCallback
import support.LockHolder
import support.PerComponentSprings
import taskapi.CanceledListener
import taskapi.CancellationListener
import taskapi.FailureListener
import taskapi.SuccessListener
import taskapi.TaskSource
import transform.ValueTransform
import ui.ErrorState
import unit.Density

/**
 * kind is the code that the secondary constructors set and that the shared callbacks switch on.
 * target is the object that every method casts and works on; it is mutable so the constructors can
 * fill it in after delegating to this primary constructor.
 */
class CompositeDelegate(@JvmField val kind: Int, @JvmField var target: Any?) :
    ConfigProvider, BarcodeSource, TokenListener, FutureCallback, AnnotationArgumentVisitor,
    ValueTransform, LocationUpdateListener, RemoteCall, SdpObserver, VectorAnimationSpec,
    SuccessListener, FailureListener, CanceledListener, CancellationListener {

    companion object {
        /**
         * Reads only the cursor's current row and never moves the cursor. The _id column is
         * required, so getColumnIndexOrThrow throws if the projection lacks it. The other columns
         * are optional: a missing column (-1) or a null cell gives a null name or MIME type and 0
         * for size and duration. Duration is divided by 1000 with integer division, so 2500 ms
         * becomes 2 seconds.
         */
        @JvmStatic
        fun readMediaItem(cursor: Cursor): MediaItem {
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            val mimeIndex = cursor.getColumnIndex("mime_type")
            val durationIndex = cursor.getColumnIndex("duration")
            val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
            var mimeType: String? = null
            val displayName = if (nameIndex != -1 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
            var duration = 0L
            val size = if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
            if (mimeIndex != -1 && !cursor.isNull(mimeIndex)) {
                mimeType = cursor.getString(mimeIndex)
            }
            if (durationIndex != -1 && !cursor.isNull(durationIndex)) {
                duration = cursor.getLong(durationIndex)
            }
            // The MIME prefix picks the collection the id is appended to. For example, "video/mp4"
            // with id 42 gives the Video collection URI ending in /42. A null or other MIME type
            // falls back to the generic external Files collection.
            val collection: Uri = if (mimeType?.startsWith("image") == true) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if (mimeType?.startsWith("video") == true) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Files.getContentUri("external")
            }
            val uri = ContentUris.withAppendedId(collection, id)
            val item = MediaItem(uri, mimeType = mimeType)
            // Repeats the same prefix test, so type always agrees with the collection chosen
            // above: "image", "video", or "file" for a null or unknown MIME type.
            item.type = if (mimeType?.startsWith("image") == true) {
                "image"
            } else if (mimeType?.startsWith("video") == true) {
                "video"
            } else {
                "file"
            }
            item.size = size
            item.displayName = displayName
            // stored in seconds
            item.durationSeconds = duration / 1000
            return item
        }

        /**
         * Queries the external Files collection with the five columns readMediaItem expects and
         * orders the rows newest first by date_added. The selection has no arguments, and a null
         * selection returns every row. cursor.use closes the cursor even when readMediaItem
         * throws. If the resolver returns no cursor, the result is an empty list, not null.
         */
        @JvmStatic
        fun queryMedia(context: Context, selection: String?): List<MediaItem> {
            val projection = arrayOf("_id", "_display_name", "mime_type", "_size", "duration")
            val cursor = context.contentResolver
                .query(MediaStore.Files.getContentUri("external"), projection, selection, null, "date_added DESC")
            if (cursor != null) {
                return cursor.use {
                    val items = ArrayList<MediaItem>()
                    while (it.moveToNext()) {
                        items.add(readMediaItem(it))
                    }
                    items
                }
            }
            return emptyList()
        }
    }

    /**
     * Sets kind 0 and fills a HashMap keyed by each component's key. If two components share a
     * key, the later one in iteration order overwrites the earlier one. An empty set leaves an
     * empty map.
     */
    constructor(components: Set<*>) : this(0, HashMap<Any, Any?>()) {
        // Each component's value is stored under its own key.
        for (component in components as Set<RegisteredComponent>) {
            val map = target as HashMap<Any, Any?>
            map[component.key] = component.value
        }
    }

    /**
     * Sets kind 20 and builds fling physics whose deceleration coefficient grows linearly with
     * screen density. For density 2.0, the coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     * Friction comes from the shared scroll default.
     */
    constructor(density: Density) : this(20, null) {
        val friction = ScrollDefaults.friction
        val fling = FlingPhysics(0)
        fling.friction = friction
        val densityValue = density.density
        // gravity in inches per second squared, scaled to pixels
        fling.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = fling
    }

    /**
     * The kind code chooses the target. 6 gives a LockHolder around a new lock object; 7 gives a
     * mutable state starting at null with structural equality; 25 leaves target null; 27 gives a
     * latch of count 1; 28 gives an empty LongMap. Every other code gives a US-locale time
     * formatter, so 13:05:07.042 formats as "130507042".
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            6 -> {
                val lock = Any()
                target = LockHolder(lock)
            }
            7 -> target = SnapshotStates.mutableStateOf(null, EqualityPolicy.STRUCTURAL)
            25 -> {
            }
            // A latch of count 1 is released by the first onSuccess, onFailure(Exception) or
            // onCanceled that reaches its countDown branch.
            27 -> target = CountDownLatch(1)
            28 -> target = LongMap()
            else -> target = SimpleDateFormat("HHmmssSSS", Locale.US)
        }
    }

    /**
     * Sets kind 23 and builds one group of arcs per interval between consecutive time points, so n
     * time points give n - 1 groups. values needs a row for every time point, because interval i
     * reads rows i and i + 1. arcModes needs an entry for every interval.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) : this(23, null) {
        val arcCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Arc?>>(arcCount)
        var lastDirection = 1
        var mode = 1
        // A mode code outside 0 to 5 keeps the mode of the previous interval, which is 1 before
        // the first interval.
        for (i in 0 until arcCount) {
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                // Because lastDirection starts at 1, a first code-3 interval gets direction 2 and
                // a second one flips back to 1. Codes 0, 4 and 5 do not change lastDirection, so a
                // later 3 flips from the last 1 or 2 seen.
                3 -> {
                    // flip the direction of the previous arc
                    lastDirection = if (lastDirection != 1) 1 else 2
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[i]
            // Each arc takes one x,y pair. A four-value row gives count 2: arc 0 uses indices 0
            // and 1 and arc 1 uses indices 2 and 3, from both row i and row i + 1.
            val count = points.size % 2 + points.size / 2
            val segment = arrayOfNulls<Arc>(count)
            for (j in 0 until count) {
                val k = j * 2
                segment[j] = Arc(
                    mode, timePoints[i], timePoints[i + 1], values[i][k], values[i][k + 1],
                    values[i + 1][k], values[i + 1][k + 1]
                )
            }
            arcs[i] = segment
        }
        target = arcs
    }

    /**
     * Sets kind 24 and wraps spring animations in a FloatVectorSpec. The animation and duration
     * overrides below forward to that spec. A non-null threshold gives separate springs per vector
     * component. A null threshold gives one shared spring with a fixed visibility threshold of
     * 0.01.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) : this(24, null) {
        val animations: FloatAnimations
        if (visibilityThreshold != null) {
            animations = PerComponentSprings(dampingRatio, stiffness, visibilityThreshold)
        } else {
            val single = SingleSpringAnimations()
            animations = single
            single.spring = FloatSpring(dampingRatio, stiffness, 0.01f)
        }
        target = FloatVectorSpec(animations)
    }

    /**
     * The barcode getters all read from a BarcodeData target. The corner points are returned as
     * stored, so a null stays null.
     */
    override fun getCornerPoints(): Array<Point>? {
        return (target as BarcodeData).cornerPoints
    }

    /**
     * Forwards to the spring spec built by the (dampingRatio, stiffness, visibilityThreshold)
     * constructor.
     */
    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Enum arguments do not change the header reader; they are ignored.
     */
    override fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, enumEntryName: Identifier) {
    }

    /**
     * Copies known header keys into the ClassHeaderReader target. A value of the wrong type for
     * its key is ignored and leaves the field unchanged. "k" maps an id to a header kind, and an
     * id that getById returns null for is stored as UNKNOWN. "xs" is stored only when non-empty,
     * so an empty string keeps the previous value.
     */
    override fun visit(name: Identifier, value: Any?) {
        val key = name.asString()
        val isKind = "k" == key
        val reader = target as ClassHeaderReader
        if (isKind) {
            if (value is Int) {
                val headerKind = HeaderKind.getById(value)
                reader.headerKind = headerKind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if ("xs" == key) {
            if (value is String) {
                if (value.isNotEmpty()) {
                    reader.extraString = value
                }
            }
        } else if ("xi" == key) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == key && value is String && value.isNotEmpty()) {
            // the package name is not stored
        }
    }

    /**
     * For kind 3, the throwable is not used and the resource is closed. For any other kind, the
     * throwable completes the Completer exceptionally.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            3 -> (target as CloseableResource).close()
            else -> (target as Completer).setException(t)
        }
    }

    /**
     * Sends the request as a one-way binder call with code 1. A one-way call has no reply parcel,
     * so null is passed. The interface token must be written before the request, because the
     * receiving side checks it first. The finally block recycles the parcel even when transact
     * throws. If transact throws, the exception propagates and setResult is never reached.
     * Otherwise the task completes with a null result once the call has been handed off.
     */
    override fun accept(client: Any?, source: Any?) {
        val apiClient: BaseClient = client as BaseClient
        val taskSource = source as TaskSource
        val service: BaseProxy = apiClient.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelWriter.writeParcelable(parcel, target as RemoteRequest)
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    /**
     * Turns a choice string into its index, shifts it by the offset and passes it to the delegate,
     * then maps the delegate's result back to a string. Example: choices ["a","b","c"], offset 1,
     * value "b": index 1 is passed as 2, and a result of 3 returns choices[2], "c". An unknown
     * string gives index -1, so offset - 1 is passed. A null result returns null.
     */
    override fun transform(owner: Any?, value: Any?): Any? {
        val newValue = value as String
        val choiceTransform = target as ChoiceTransform
        val indexTransform = choiceTransform.indexed.delegate
        val choices = choiceTransform.choices
        val index = choices.indexOf(newValue)
        val indexed = choiceTransform.indexed
        val result = indexTransform.transform(owner, index + indexed.offset) as Int?
        return if (result != null) choices[result - indexed.offset] as String else null
    }

    /**
     * A failure releases the latch just like success, so a thread waiting on it wakes either way
     * and must check the outcome elsewhere.
     */
    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Publishes the resolvable error to the view model's location state, the same way onError
     * does.
     */
    override fun onResolutionRequired(exception: ResolvableApiException) {
        val state = (target as ChatRoomViewModel).locationState
        val error = ErrorState(exception)
        state.value = error
    }

    /**
     * A null where deletes without a WHERE clause, which removes every row of the table. Any
     * throwable is logged and turned into -1, so callers can tell failure apart from 0 rows
     * deleted.
     */
    fun delete(table: String, where: ObjectPair?): Int {
        return try {
            (target as DatabaseHelper).writableDatabase
                .delete(table, where?.first as String?, where?.second as Array<String>?)
        } catch (e: Throwable) {
            Logger.log(1, e, DatabaseLogMessage(this, 2))
            -1
        }
    }

    /**
     * Each command code 1, 2, 4 or 8 is sent to a different layout call with the op's start and
     * item count. Any other code is ignored.
     */
    fun dispatchUpdate(op: AdapterHelper.UpdateOp) {
        val cmd = op.cmd
        val view = target as RecyclerView
        when (cmd) {
            1 -> view.mLayout.Y(op.positionStart, op.itemCount)
            2 -> view.mLayout.b0(op.positionStart, op.itemCount)
            4 -> view.mLayout.c0(op.positionStart, op.itemCount)
            8 -> view.mLayout.a0(op.positionStart, op.itemCount)
        }
    }

    /**
     * Scans every child, hidden ones included, and skips invalid holders. A visible holder at the
     * position ends the scan at once. A hidden match is only remembered while the scan goes on
     * looking for a visible one. If the only match is hidden, the final check returns null, so
     * callers never get a hidden holder.
     */
    fun findViewHolderForPosition(position: Int): RecyclerView.ViewHolder? {
        val view = target as RecyclerView
        val childCount = view.mChildHelper.getUnfilteredChildCount()
        var found: RecyclerView.ViewHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(view.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.isInvalid() && holder.mPosition == position) {
                if (!view.mChildHelper.mHiddenViews.contains(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        if (view.mChildHelper.mHiddenViews.contains(found.itemView)) {
            if (RecyclerView.sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return found
    }

    /**
     * Shrinks the drawing size by the insets and moves the canvas origin to the inset corner.
     * Example: a 100×50 area with left 10, top 5, right 20, bottom 5 becomes 70×40 and is
     * translated by (10, 5). The check is written as !(x >= 0) so that a NaN size also throws. It
     * runs before setSize, so a rejected inset changes nothing.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContext
        val canvas: CanvasTransform = drawContext.canvas()
        val newSize = SizeFactory.create(
            Sizes.width(drawContext.size()) - (right + left),
            Sizes.height(drawContext.size()) - (bottom + top)
        )
        if (!(Sizes.width(newSize) >= 0.0f) || !(Sizes.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Affects positions in the half-open range [positionStart, positionStart + itemCount). For
     * example, start 3 and count 2 cover positions 3 and 4. Attached holders marked to ignore are
     * skipped. Matching attached holders get two flags and have their insets marked for
     * recomputation.
     */
    fun markViewHoldersUpdated(positionStart: Int, itemCount: Int) {
        val view = target as RecyclerView
        val childCount = view.mChildHelper.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = view.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.mPosition
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (child.layoutParams as RecyclerView.LayoutParams).mInsetsDirty = true
                }
            }
        }
        val recycler = view.mRecycler
        val cachedViews = recycler.mCachedViews
        // Iterates from the end, so if recycling at index i removes that entry, the indices not
        // yet visited still point to the same holders. Cached holders in range get one flag and
        // are recycled instead of being kept.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i]
            if (holder != null) {
                val position = holder.mPosition
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        view.mItemsChanged = true
    }

    /**
     * Shifts every holder at or after positionStart up by itemCount. For example, inserting 2 at
     * position 5 moves a holder at 5 to 7 and leaves one at 4 alone. Only attached holders mark
     * the structure as changed; cached holders are shifted so they stay consistent with the new
     * positions. The layout request and flag at the end make the next layout pass account for the
     * insertion.
     */
    fun offsetPositionsForAdd(positionStart: Int, itemCount: Int) {
        val view = target as RecyclerView
        val childCount = view.mChildHelper.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(view.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child " + i + " holder " + holder +
                            " now at position " + (holder.mPosition + itemCount)
                    )
                }
                holder.offsetPosition(itemCount, false)
                view.mState.mStructureChanged = true
            }
        }
        val cachedViews = view.mRecycler.mCachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i]
            if (holder != null && holder.mPosition >= positionStart) {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " +
                            (holder.mPosition + itemCount)
                    )
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        view.requestLayout()
        view.mItemsAddedOrRemoved = true
    }

    /**
     * Handles a move of one item. The item at from jumps to to, and every holder strictly between
     * them shifts one step toward the gap. Example from 2 to 5: the item at 2 goes to 5, and the
     * items at 3, 4 and 5 go to 2, 3 and 4. Example from 5 to 2: the item at 5 goes to 2, and the
     * items at 2, 3 and 4 go to 3, 4 and 5. Unlike the insertion path, attached holders are not
     * filtered by shouldIgnore.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val view = target as RecyclerView
        val childCount = view.mChildHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(view.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null) {
                val position = holder.mPosition
                if (position >= start && position <= end) {
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder)
                    }
                    if (holder.mPosition == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    view.mState.mStructureChanged = true
                }
            }
        }
        // Cached views use the same range and direction as attached views, so both sets of holders
        // stay in step after the move.
        val recycler = view.mRecycler
        val cachedStart: Int
        val cachedEnd: Int
        val cachedOffset: Int
        if (from < to) {
            cachedStart = from
            cachedEnd = to
            cachedOffset = -1
        } else {
            cachedEnd = from
            cachedStart = to
            cachedOffset = 1
        }
        val cachedViews = recycler.mCachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i]
            if (holder != null) {
                val position = holder.mPosition
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(cachedOffset, false)
                    }
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder)
                    }
                }
            }
        }
        view.requestLayout()
        view.mItemsAddedOrRemoved = true
    }

    /**
     * The delegate is assigned before the queued operations run, so each operation can use it.
     * Operations run in the order they were queued. If one throws, the queue is not cleared and
     * the saved state is kept. After a normal run, the saved state is dropped.
     */
    fun onDelegateCreated(delegate: LifecycleDelegate) {
        val helper = target as LifecycleHelper
        helper.delegate = delegate
        val iterator = (helper.pendingOperations as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingOperation).execute()
        }
        (helper.pendingOperations as LinkedList<*>).clear()
        helper.savedState = null
    }

    /**
     * Builds a change for each pointer sample by pairing its current values with the record kept
     * from the previous event. The record's screen position is converted to local coordinates. A
     * pointer with no record uses its current time and position as the previous values and has
     * previousDown false. Example: pointer 1 goes down at t=100 and moves at t=116; the second
     * change has previousUptime 100 and previousDown true.
     */
    fun produce(event: InputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val pointers = event.payload as ArrayList<*>
        val changes = LongMap(pointers.size)
        val count = pointers.size
        for (i in 0 until count) {
            val pointer = pointers[i] as PointerSample
            val id = pointer.id
            val previousPointers = target as LongMap
            val previous = previousPointers.get(id) as PointerRecord?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                pointer.id,
                PointerChange(
                    pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousUptime, previousPosition, previousDown, pointer.type, pointer.historical,
                    pointer.scrollDelta, pointer.originalPosition
                )
            )
            // The record is updated only after the change has been built, so the change still sees
            // the earlier event. Lifting a pointer removes its record, so the next press of the
            // same id starts fresh.
            if (pointer.down) {
                previousPointers.put(pointer.id, PointerRecord(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previousPointers.remove(pointer.id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Scales around the pivot by moving the origin to the pivot, scaling, and moving back. Scaling
     * first would also scale the pivot offset. Example: with pivot (50, 50) and a scale of 2, the
     * point (50, 50) stays put and (60, 50) maps to (70, 50).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContext).canvas()
        canvas.translate(Offsets.x(pivot), Offsets.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    /**
     * Publishes the event by replacing the held value, so observers of that value see it.
     */
    fun post(event: UiEvent) {
        (target as MutableValue).value = event
    }

    /**
     * The cast throws for any target other than the spring spec. For that spec, animations are
     * always finite.
     */
    override val isInfinite: Boolean get() {
        target as FloatVectorSpec
        return false
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContext).canvas().translate(left, top)
    }

    /**
     * Kind 3 only checks that the result is null or Void and does nothing more. Kind 8 completes
     * the Completer, and if set throws, the error is delivered through setException instead. Every
     * other kind releases the latch.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                result as Void?
                return
            }
            8 -> {
                val completer = target as Completer
                try {
                    completer.set(result)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return
            }
            else -> {
                (target as CountDownLatch).countDown()
                return
            }
        }
    }

    /**
     * Kind 26 sends a one-way binder call with code 2 through the cancel-token proxy. A
     * RemoteException is caught and dropped, and the parcel is recycled in either case. Every
     * other kind releases the latch.
     */
    override fun onCanceled() {
        when (kind) {
            26 -> {
                val token = target as CancelToken
                try {
                    val proxy: BaseProxy = token as CancelTokenProxy
                    val parcel = proxy.obtainData()
                    try {
                        proxy.remote.transact(2, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                }
                return
            }
            else -> {
                (target as CountDownLatch).countDown()
                return
            }
        }
    }

    /**
     * Only kind 1 holds a Config in target. Every other kind returns the shared empty bundle
     * instead of casting.
     */
    override fun getConfig(): Config {
        return when (kind) {
            1 -> target as Config
            else -> ConfigBundle.EMPTY
        }
    }

    override fun visitEnd() {
    }

    /**
     * Forwards to the spring spec, like the other animation overrides.
     */
    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        return (target as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getFormat(): Int {
        return (target as BarcodeData).format
    }

    /**
     * A null error string is replaced by a fixed message, so the emitted failure always carries
     * text.
     */
    override fun onCreateFailure(error: String?) {
        val failure = SdpFailure(SdpError(error ?: "Couldn't create a SDP message."))
        (target as ResultSink).emit(failure)
    }

    /**
     * A null description emits nothing, so the sink only ever receives a created description.
     */
    override fun onCreateSuccess(description: SessionDescription?) {
        if (description != null) {
            val created = SdpCreated(description)
            (target as ResultSink).emit(created)
        }
    }

    /**
     * Results of setting a description are ignored; only creation results are emitted.
     */
    override fun onSetFailure(error: String?) {
    }

    override fun onSetSuccess() {
    }

    /**
     * Nested annotation arguments are not visited.
     */
    override fun visitAnnotation(name: Identifier, classId: ClassIdentifier): AnnotationArgumentVisitor? {
        return null
    }

    /**
     * Class-literal arguments are ignored.
     */
    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) {
    }

    /**
     * Reverse-geocodes the location with the default locale, using the client's context. On API 33
     * and later, the platform's callback form is used. On older releases, the lookup runs on the
     * IO dispatcher so it stays off the calling thread. Each call creates a new scope that nothing
     * here cancels.
     */
    override fun onLocation(location: Location) {
        val model = target as ChatRoomViewModel
        val onAddress = E1_2(model, 7, location)
        val repository: LocationRepository = model.locationRepository
        val client = repository.source as LocationClient
        val geocoder = Geocoder(client.context, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Geocoder.getFromLocation(geocoder, location.latitude, location.longitude, GeocodeCallback(onAddress))
        } else {
            CoroutineScope(Dispatchers.IO).launch(block = ReverseGeocodeFetch(onAddress, geocoder, location))
        }
    }

    /**
     * Returns the smallest axis-aligned box that holds every corner. Example: corners (10,20),
     * (50,18), (52,60) and (8,62) give Rect(8, 18, 52, 62). An empty array keeps the starting
     * values, so left and top are Int.MAX_VALUE and right and bottom are Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val corners = (target as BarcodeData).cornerPoints
        if (corners != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (i in corners.indices) {
                val point = corners[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    /**
     * Only the "d1" and "d2" arrays are collected, with slot 0 and slot 1 respectively. Every
     * other array returns null and is skipped.
     */
    override fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor? {
        val key = name.asString()
        if ("d1" == key) {
            return DataArrayCollector(this, 0)
        }
        if ("d2" == key) {
            return DataArrayCollector(this, 1)
        }
        return null
    }

    /**
     * Forwards to the spring spec, like the other animation overrides.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Returns the stored raw value as is, which may be null.
     */
    override fun getRawValue(): String? {
        return (target as BarcodeData).rawValue
    }

    override fun getValueType(): Int {
        return (target as BarcodeData).valueType
    }

    /**
     * Wraps the exception in an ErrorState and sets it on the view model's location state.
     */
    override fun onError(exception: Exception) {
        val state = (target as ChatRoomViewModel).locationState
        val error = ErrorState(exception)
        state.value = error
    }
}
