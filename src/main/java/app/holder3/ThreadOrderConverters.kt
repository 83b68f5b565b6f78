/*
 * Holds up to three untyped slots (primary, secondary, tertiary) plus a fixed kind, and acts as
 * many unrelated callbacks and helpers depending on which constructor filled those slots. Each
 * constructor records its own kind and puts specific objects into the slots. Each method casts the
 * slots back to the types that one kind stores, so calling a method on a holder of another kind
 * fails with a ClassCastException or a null error. Concurrency appears only in a few places: the
 * frame queue locks on its secondary object and onComplete locks on the pending map. The
 * output-size lookup caches one corrected array per format in tertiary.
 */
package app.holder3

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.webkit.ValueCallback
import animation.ShapeAnimation
import bindings.BoundFunction
import buffers.RingBufferListener
import cache.MessageCache
import camera.CameraImage
import camera.CancelledOperationException
import capture.CaptureMetadata
import capture.ExposureState
import capture.FocusState
import capture.WhiteBalanceState
import channels.ChannelFactory
import checks.StateChecks
import app.web.FileChooserRequest
import collections.CollectionUtils
import collections.SequenceWrapper
import com.renbevan.apo.presentation.home.HomeViewModel
import com.google.android.gms.internal.measurement.DatabaseConverters
import concurrent.CompleterResolver
import concurrent.Completer as FutureCompleter
import content.ContentInfo
import correctors.SizeExclusionCorrector
import chat.flow.DeleteQuery
import chat.flow.EntityInsertAdapter
import drawing.DrawScopeImpl
import encoders.EncoderRegistry
import encoding.TypeEncoder
import extractors.MessageUsers
import filters.SimpleFunction
import functions.SyntheticFunction
import futures.FutureUtils
import futures.ResultCallback
import graphics.Canvas2
import app.home.HomeState
import imaging.CaptureImageMetadata
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import adapters.WrappedFunction
import coroutines.LazyValue
import layers.DrawLayer
import logging.LogPriority
import logging.TaggedLog
import parsing.EventParser
import app.web.FileChooserPermissionCallback as PermissionCallback
import pools.ObjectPool
import priority.TransportPriority
import query.DefaultQueryTransformer
import query.QueryTransformer
import query.QueryTransformers
import quirks.DeviceQuirks
import quirks.ExcludedSizesQuirk
import quirks.ExtraSizesQuirk
import requests.PendingRequests
import scheduling.CancelTask
import scheduling.ScheduledHandlerFuture
import sequences.FilteringSeq
import sequences.SequenceOps
import shapes.ShapeMask
import sizes.OutputSizeFixer
import socket.SocketListener
import chat.ClientState
import tasks.TaskCompleteListener
import tasks.TaskResult
import text.TextNormalizer
import transforms.ScopedTransform
import transport.BackendContext
import app.unit.ScreenDensity
import units.WritingDirection
import util.CameraLog
import shared.ExecutorProvider
import util.FallbackEncoder
import util.LogFactory
import websocket.SocketConnectionImpl
import chat.ui.TaskExecutor
import wrappers.LocationHolder
import wrappers.MapHolder
import androidx.room.CoroutinesRoom
import chat.flow.TransactionCallable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * Shared holder whose behaviour depends on [kind]; the three slots hold different objects per kind.
 */
class ThreadOrderConverters : ResultCallback, CompleterResolver, TaskCompleteListener, ContentInfo,
    EncoderRegistry, PermissionCallback {

    /**
     * Mutable shared instance, null until something assigns it; nothing here reads or writes it.
     */
    companion object {
        @JvmField
        var EMPTY: ThreadOrderConverters? = null
    }

    /**
     * Set once by each constructor and never changed; toString and the kind-only constructor
     * branch on it, while other methods trust the caller to use a matching holder.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind, for example a database, a backend name, a frame deque or a content
     * Uri.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Often the main collaborator, for example the draw scope, the scheduled future or the
     * per-format size cache.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Sets only kind and leaves all three slots null, so builder-style use must fill them through
     * setters such as setBackendName before build.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Read back by getLayer; nothing else in this class reads secondary for a draw holder.
     */
    fun setLayer(layer: DrawLayer?) {
        this.secondary = layer
    }

    /**
     * Writes through to the draw parameters of the scope in tertiary, so anyone holding that scope
     * sees the change.
     */
    fun setLayoutDirection(direction: WritingDirection) {
        (this.tertiary as DrawScopeImpl).drawParams.layoutDirection = direction
    }

    fun setSize(size: Long) {
        (this.tertiary as DrawScopeImpl).drawParams.size = size
    }

    /**
     * Settles the completer in secondary: a CancellationException becomes a
     * CancelledOperationException, and any other failure resolves the completer with null instead.
     */
    override fun onFailure(e: Throwable) {
        val cancelled = e is CancellationException
        val completer = this.secondary as FutureCompleter
        if (cancelled) {
            // The message is tertiary plus " cancelled.", e.g. "Capture cancelled."; a null
            // tertiary gives "null cancelled." through string concatenation.
            StateChecks.check(
                null,
                completer.setException(CancelledOperationException((this.tertiary as String?) + " cancelled.", e))
            )
        } else {
            completer.set(null)
        }
    }

    override fun getDescription(): ClipDescription? {
        return this.secondary as ClipDescription?
    }

    /**
     * Casting result to Surface throws if a non-Surface arrives; the actual forwarding is done by
     * FutureUtils.propagate with primary, secondary and a direct executor.
     */
    override fun onSuccess(result: Any?) {
        val surface = result as Surface?
        FutureUtils.propagate(
            true,
            this.primary as TaskExecutor?,
            this.secondary as FutureCompleter?,
            ExecutorProvider.directExecutor()
        )
    }

    /**
     * Cleans up after a task finishes: the request key in secondary leaves the pending map, then
     * the scheduled future in tertiary is cancelled.
     */
    override fun onComplete(task: TaskResult?) {
        val requests = this.primary as PendingRequests
        val key = this.secondary as String?
        val future: Future<*> = this.tertiary as ScheduledFuture<*>
        // Locks on the same map object so that removal cannot interleave with other code that
        // touches pending under this lock.
        synchronized(requests.pending) {
            requests.pending.remove(key)
        }
        // false means a run already in progress is not interrupted; only a run that has not
        // started yet is stopped.
        future.cancel(false)
    }

    override fun getInfo(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return this.primary as Uri?
    }

    /**
     * Keeps a type in at most one of the two maps: adding it to primary drops any entry for it in
     * secondary. Returns this so that calls can be chained.
     */
    override fun registerEncoder(type: Class<*>, encoder: TypeEncoder): EncoderRegistry {
        (this.primary as HashMap<Any?, Any?>).put(type, encoder)
        (this.secondary as HashMap<Any?, Any?>).remove(type)
        return this
    }

    override fun requestPermission() {}

    /**
     * Links a completer to the scheduled future in tertiary. A CancelTask bound to this holder is
     * registered first, so cancelling the completer reaches back here, and then the completer is
     * stored in the future's reference.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        completer.addCancellationListener(CancelTask(0, this), ExecutorProvider.directExecutor())
        (this.tertiary as ScheduledHandlerFuture).completerReference.set(completer)
        // The returned label only describes the callable, e.g. "HandlerScheduledFuture-" followed
        // by its toString.
        return "HandlerScheduledFuture-" + (this.secondary as Callable<*>).toString()
    }

    override fun getFallbackUri(): Uri? {
        return this.tertiary as Uri?
    }

    /**
     * Collects every missing required field before failing, so one error names all of them.
     */
    fun build(): BackendContext {
        var str: String
        // Example: with primary and tertiary both null the message becomes "Missing required
        // properties: backendName priority"; secondary, the byte array, may stay null.
        str = if (this.primary == null) " backendName" else ""
        if (this.tertiary == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return BackendContext(
            this.primary as String,
            this.secondary as ByteArray?,
            this.tertiary as TransportPriority
        )
    }

    /**
     * Code 1000 is the WebSocket normal-closure status.
     */
    fun disconnect() {
        (this.tertiary as SocketConnectionImpl).close(1000, "Connection close by client")
    }

    /**
     * Replaces the whole UI state with a copy that carries a file-chooser request built from the
     * callback in secondary and the intent in tertiary; other fields of the state are kept.
     */
    override fun onPermissionGranted() {
        val state = (this.primary as HomeViewModel).uiState
        state.value = (state.value as HomeState).copy(
            fileChooserRequest = FileChooserRequest(
                this.secondary as ValueCallback<Array<Uri>?>,
                this.tertiary as Intent?
            )
        )
    }

    /**
     * Takes the tail of the deque, which holds the oldest frame because enqueue adds at the head;
     * removeLast throws NoSuchElementException on an empty deque.
     */
    fun removeOldest(): Any? {
        synchronized(this.secondary!!) {
            return (this.primary as ArrayDeque<Any?>).removeLast()
        }
    }

    /**
     * Keeps at most three recent frames whose capture results are settled, newest first.
     */
    fun enqueue(image: CameraImage) {
        val metadata = image.getMetadata()
        var removed: Any? = null
        val result: CaptureMetadata? = if (metadata is CaptureImageMetadata) {
            metadata.captureResult
        } else {
            null
        }
        // Only frames with settled focus, exposure and white balance are kept.
        if (result!!.getFocusState() != FocusState.LOCKED_FOCUSED && result.getFocusState() != FocusState.PASSIVE_FOCUSED
            || (result.getExposureState() != ExposureState.CONVERGED || result.getWhiteBalanceState() != WhiteBalanceState.CONVERGED)
        ) {
            // Closing rejected frames here releases them at once, since they never enter the
            // deque.
            image.close()
        } else {
            synchronized(this.secondary!!) {
                // Example: with three frames queued, a fourth evicts the tail and is added at the
                // head, so the size stays 3. The nested call to removeOldest takes the same
                // monitor again, which JVM monitors allow.
                if ((this.primary as ArrayDeque<Any?>).size >= 3) {
                    removed = removeOldest()
                }
                (this.primary as ArrayDeque<Any?>).addFirst(image)
            }
            // The evicted frame is closed outside the lock, and only when a listener was given at
            // construction.
            if (this.tertiary as RingBufferListener? != null && removed != null) {
                (removed as CameraImage).close()
            }
        }
    }

    /**
     * Answers the chooser callback with null and marks the permission as denied in the view model.
     */
    override fun onPermissionDenied(permission: String?) {
        val callback = this.secondary as ValueCallback<Any?>?
        try {
            // The !! sits inside the try, so a null callback ends up in the catch and
            // setPermissionDenied still runs.
            callback!!.onReceiveValue(null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (this.primary as HomeViewModel).setPermissionDenied(true)
    }

    /**
     * Returns the items that match the query after it is normalized; the real mapping and
     * filtering is done by the function objects chained below.
     */
    fun filter(query: String, items: ArrayList<*>): List<*> {
        val logger = (this.secondary as LazyValue).value as TaggedLog
        val validator = logger.validator
        val priority = LogPriority.DEBUG
        val tag = logger.tag
        // The message string is only built when debug logging is enabled for this tag.
        if (validator.isLoggable(priority, tag)) {
            val message = "[filter] query: \"" + query + "\", items.size: " + items.size
            logger.output.log(priority, tag, message, null)
        }
        // Runs the query through the composite transformer built in the kind 20 constructor, in
        // its array order.
        val normalizedQuery = (this.tertiary as QueryTransformers).transform(query)
        // The pipeline maps each item against the normalized query, filters the mapped values,
        // wraps the result, maps it twice more, and then collects it into a list.
        val mapped = SequenceOps.map(CollectionUtils.asSequence(items), SyntheticFunction(this, 18, normalizedQuery))
        val predicate = SimpleFunction(25)
        val filtered = FilteringSeq(mapped, true, predicate)
        val wrapped = SequenceWrapper(4, filtered)
        val binding = BoundFunction(24, this)
        return SequenceOps.toList(
            SequenceOps.map(SequenceOps.map(wrapped, WrappedFunction(17, binding)), SimpleFunction(26))
        )
    }

    fun getCanvas(): Canvas2 {
        return (this.tertiary as DrawScopeImpl).drawParams.canvas
    }

    fun getDensity(): ScreenDensity {
        return (this.tertiary as DrawScopeImpl).drawParams.density
    }

    fun getLayer(): DrawLayer? {
        return this.secondary as DrawLayer?
    }

    fun getLayoutDirection(): WritingDirection {
        return (this.tertiary as DrawScopeImpl).drawParams.layoutDirection
    }

    /**
     * Only kind 17 has a custom form, e.g. "NotificationText(title='Hi', message='Body',
     * summary='null')" when tertiary is null; every other kind uses the default.
     */
    override fun toString(): String {
        return when (kind) {
            17 -> "NotificationText(title='" + (this.primary as String?) + "', message='" +
                (this.secondary as String?) + "', summary='" + (this.tertiary as String?) + "')"
            else -> super.toString()
        }
    }

    /**
     * Returns the supported sizes for a format after device corrections: extra sizes are added,
     * problem sizes are removed, and the result is cached in tertiary per format.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        val cache = this.tertiary as HashMap<Int, Array<Size>?>
        if (cache.containsKey(format)) {
            // A cached null stays null; otherwise a clone is returned, so callers cannot change
            // the cached array.
            return if (cache[format] == null) null else cache[format]!!.clone()
        }
        val outputSizes = ((this.primary as MapHolder).value as StreamConfigurationMap).getOutputSizes(format)
        if (outputSizes != null && outputSizes.size != 0) {
            val fixer = this.secondary as OutputSizeFixer
            val list = ArrayList<Size>(Arrays.asList(*outputSizes))
            // Extra sizes are added only when the fixer has the quirk, and only for one device
            // model and format 34; every other case gets an empty array and the list is left as it
            // is.
            if (fixer.extraSizesQuirk as ExtraSizesQuirk? != null) {
                val sizes: Array<Size>
                if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                    "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                ) {
                    sizes = arrayOf(
                        Size(1920, 1080),
                        Size(1440, 1080),
                        Size(1280, 720),
                        Size(960, 720),
                        Size(864, 480),
                        Size(720, 480)
                    )
                } else {
                    sizes = arrayOf()
                }
                if (sizes.size > 0) {
                    list.addAll(Arrays.asList(*sizes))
                }
            }
            val corrector = fixer.excludedSizesCorrector as SizeExclusionCorrector
            val excluded: List<Size>
            // Without an ExcludedSizesQuirk registered, nothing is excluded.
            if (DeviceQuirks.registry.get(ExcludedSizesQuirk::class.java) as ExcludedSizesQuirk? == null) {
                excluded = ArrayList()
            } else {
                val brand = Build.BRAND
                val isOnePlus6 = if ("OnePlus".equals(brand, ignoreCase = true) &&
                    "OnePlus6".equals(Build.DEVICE, ignoreCase = true)
                ) 1 else 0
                val cameraId = corrector.cameraId
                var sizes: ArrayList<Size>
                // The first two device branches produce the same result: on camera "0" with format
                // 256, two large sizes are excluded.
                if (isOnePlus6 != 0) {
                    sizes = ArrayList()
                    if (cameraId == "0" && format == 256) {
                        sizes.add(Size(4160, 3120))
                        sizes.add(Size(4000, 3000))
                    }
                    excluded = sizes
                } else if ("OnePlus".equals(brand, ignoreCase = true) &&
                    "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    sizes = ArrayList()
                    if (cameraId == "0" && format == 256) {
                        sizes.add(Size(4160, 3120))
                        sizes.add(Size(4000, 3000))
                    }
                    excluded = sizes
                } else if ((if ("HUAWEI".equals(brand, ignoreCase = true) &&
                        "HWANE".equals(Build.DEVICE, ignoreCase = true)
                    ) 1 else 0) != 0
                ) {
                    sizes = ArrayList()
                    if (cameraId == "0" && (format == 34 || format == 35)) {
                        sizes.add(Size(720, 720))
                        sizes.add(Size(400, 400))
                    }
                    excluded = sizes
                } else if (ExcludedSizesQuirk.isHighResModel()) {
                    sizes = ArrayList()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                sizes.add(Size(4128, 2322))
                                sizes.add(Size(3088, 3088))
                                sizes.add(Size(3264, 2448))
                                sizes.add(Size(3264, 1836))
                                sizes.add(Size(2048, 1536))
                                sizes.add(Size(2048, 1152))
                                sizes.add(Size(1920, 1080))
                            }
                        } else {
                            sizes.add(Size(4128, 3096))
                            sizes.add(Size(4128, 2322))
                            sizes.add(Size(3088, 3088))
                            sizes.add(Size(3264, 2448))
                            sizes.add(Size(3264, 1836))
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2448, 2448))
                        sizes.add(Size(1920, 1920))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                    excluded = sizes
                } else if (!ExcludedSizesQuirk.isStandardModel()) {
                    CameraLog.warn(
                        "ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device."
                    )
                    excluded = Collections.emptyList<Size>()
                } else {
                    // On a standard model, camera "0" excludes eight sizes for format 34 and only
                    // three for format 35; camera "1" excludes six for formats 34 and 35.
                    sizes = ArrayList()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                sizes.add(Size(2048, 1536))
                                sizes.add(Size(2048, 1152))
                                sizes.add(Size(1920, 1080))
                            }
                        } else {
                            sizes.add(Size(4128, 3096))
                            sizes.add(Size(4128, 2322))
                            sizes.add(Size(3088, 3088))
                            sizes.add(Size(3264, 2448))
                            sizes.add(Size(3264, 1836))
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        sizes.add(Size(2576, 1932))
                        sizes.add(Size(2560, 1440))
                        sizes.add(Size(1920, 1920))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                    excluded = sizes
                }
            }
            // removeAll matches Size by width and height, so a reported 4000x3000 is dropped when
            // the excluded list has the same dimensions.
            if (!excluded.isEmpty()) {
                list.removeAll(excluded)
            }
            // An empty result is still cached and returned; the only effect is the warning.
            if (list.isEmpty()) {
                CameraLog.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val sizes = list.toTypedArray()
            // Caching after the corrections means the device checks run once per format.
            cache[format] = sizes
            return sizes.clone()
        }
        // Null or empty results are not cached, so each call queries the map again.
        CameraLog.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format $format")
        return outputSizes
    }

    fun getSize(): Long {
        return (this.tertiary as DrawScopeImpl).drawParams.size
    }

    /**
     * Users are inserted before the message, into the cache in primary, and then the message goes
     * into the separate cache in secondary.
     */
    suspend fun saveMessage(message: Message) {
        val users = MessageUsers.collect(message)
        (this.primary as MessageCache).users.insertUsers(users)
        (this.secondary as MessageCache).insertMessage(message)
    }

    /**
     * Kind 0, the thread-order DAO: forgets the stored thread order. The delete statement in
     * tertiary runs in one transaction on the database in primary, off the main thread.
     */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(this.primary as ChatDatabase_Impl, true, TransactionCallable(8, this))
    }

    /**
     * Rejects null right away, so the null check in build only catches a name that was never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.primary = backendName
    }

    fun setCanvas(canvas: Canvas2) {
        (this.tertiary as DrawScopeImpl).drawParams.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (this.tertiary as DrawScopeImpl).drawParams.density = density
    }

    /**
     * Stores the slots exactly as given, for kinds whose methods expect them already filled, such
     * as onComplete or getContentUri.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 23 gets three weak-keyed maps. Kinds other than 21 and 23 get the two HashMaps that
     * registerEncoder uses, plus the default fallback encoder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                this.tertiary = ObjectPool(20)
            }
            23 -> {
                this.primary = WeakHashMap<Any?, Any?>()
                this.secondary = WeakHashMap<Any?, Any?>()
                this.tertiary = WeakHashMap<Any?, Any?>()
            }
            else -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
                this.tertiary = FallbackEncoder.DEFAULT
            }
        }
    }

    /**
     * Kind 7: for each mask, a path animation built from its keyframes goes into primary and an
     * opacity animation into secondary at the same index, so index i matches masks[i] in tertiary.
     */
    constructor(masks: List<*>) {
        this.kind = 7
        this.tertiary = masks
        this.primary = ArrayList<Any?>(masks.size)
        this.secondary = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val list = this.primary as ArrayList<Any?>
            val maskPath = (masks[i] as ShapeMask).maskPath
            list.add(ShapeAnimation(maskPath.keyframes as List<*>))
            val opacity = (masks[i] as ShapeMask).opacity
            (this.secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 22: separate user and message caches that saveMessage uses in that order, plus the
     * client state.
     */
    constructor(users: MessageCache, messages: MessageCache, clientState: ClientState) {
        this.kind = 22
        this.primary = users
        this.secondary = messages
        this.tertiary = clientState
    }

    /**
     * Kind 10: primary and secondary are set before the connection factory runs with a listener
     * bound to this, and tertiary holds the connection only after the factory returns; disconnect
     * closes that connection.
     */
    constructor(parser: EventParser, connectionFactory: SyntheticFunction) {
        this.kind = 10
        this.primary = parser
        this.secondary = ChannelFactory.create(100, 5, null)
        this.tertiary = connectionFactory.invoke(SocketListener(0, this))
    }

    /**
     * Kind 0: the database goes in primary and the delete query that deleteAll runs goes in
     * tertiary.
     */
    constructor(database: ChatDatabase_Impl) {
        this.kind = 0
        this.secondary = DatabaseConverters(27)
        this.primary = database
        EntityInsertAdapter(this, database, 7)
        this.tertiary = DeleteQuery(database, 18)
    }

    /**
     * Kind 20: filter uses the lazily created tagged logger in secondary and the composite query
     * transformer in tertiary.
     */
    constructor(mapper: SimpleFunction) {
        this.kind = 20
        val normalizer = TextNormalizer(1)
        this.primary = mapper
        this.secondary = LogFactory.tagged(this, "Chat:InputQueryFilter")
        val transformers = arrayOf<QueryTransformer>(
            DefaultQueryTransformer(),
            QueryTransformers(),
            QueryTransformers(normalizer)
        )
        this.tertiary = QueryTransformers(transformers)
    }

    /**
     * Kind 5: secondary is a private lock object, and the deque starts with capacity 3 to match
     * the cap in enqueue; the listener may be null.
     */
    constructor(listener: RingBufferListener?) {
        this.kind = 5
        this.secondary = Any()
        this.primary = ArrayDeque<Any?>(3)
        this.tertiary = listener
    }

    /**
     * Kind 19: starts with an empty per-format cache that getOutputSizes fills.
     */
    constructor(map: StreamConfigurationMap, fixer: OutputSizeFixer) {
        this.kind = 19
        this.tertiary = HashMap<Int, Array<Size>?>()
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        this.primary = MapHolder(16, map)
        this.secondary = fixer
    }

    /**
     * Kind 8: the scope in tertiary backs every draw getter and setter; primary is a transform
     * bound to this holder.
     */
    constructor(scope: DrawScopeImpl) {
        this.kind = 8
        this.tertiary = scope
        this.primary = ScopedTransform(18, this)
    }

    constructor(context: Context, manager: LocationManager) {
        this.kind = 15
        this.tertiary = LocationHolder()
        this.primary = context
        this.secondary = manager
    }

    /**
     * Kind 2: attachCompleter uses the future in tertiary and the callable in secondary.
     */
    constructor(future: ScheduledHandlerFuture, handler: Handler, callable: Callable<*>) {
        this.kind = 2
        this.tertiary = future
        this.primary = handler
        this.secondary = callable
    }
}
