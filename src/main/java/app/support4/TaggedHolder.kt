/*
 * Multi-purpose holder that pairs an integer kind, chosen at construction, with an untyped target;
 * each method casts that target to the type it needs, so calling a method meant for another kind
 * fails with a cast exception. The methods fall into groups. One group encodes integers and byte
 * blocks into a ByteOutput with length prefixes. Another reads notification values from a Bundle,
 * falling back from "gcm.n." keys to "gcm.notification." keys. Others wrap SharedPreferences, name
 * and store network cache files, and balance rope byte sequences on a stack. The rest handle
 * camera preview surface requests, SDP results and window insets, branching on kind where one
 * interface covers several uses.
 */
package app.support4

import com.moengage.core.internal.model.AccountMeta
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.core.ProcessingException
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.M_2
import com.airbnb.lottie.network.FileExtension as CacheFormat
import coordinator.mDrawStatusBarBackground
import coordinator.mLastInsets
import animation.NetworkCacheContext
import metadata.AnnotationArgumentVisitor as ArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor as ArrayArgumentVisitor
import annotations.collect.ArrayValueCollector
import balancing.SequenceBalancer
import bytes.ByteSequence
import bytes.RopeSequence
import callbacks.IndexedCallback
import call.Call
import camera.core.PreviewSurfaceProvider
import camera.SurfaceRequestHandle as PreviewSurfaceRequest
import compat.CloseableResource as ReleasableResource
import camera.futures.CombinedFuture
import futures.ResultCallback
import camera.node.ProcessorHolder
import camera.preview.CameraPreviewView
import preview.PreviewImplementation
import preview.SurfaceViewHost as SurfaceViewPreview
import preview.TextureViewPreview
import androidx.camera.core.SurfaceOutput
import camera.processing.SurfaceProcessor
import camera.state.ObserverUpdateTask
import camera.state.StateObserverWrapper
import app.support3.FeatureHub as StreamStateObserver
import androidx.camera.core.Logger as CameraLogger
import app.call.ui.ModelType as ClientType
import barcode.BarcodeData as CodeData
import scanning.BarcodeSource as CodeSource
import com.google.mlkit.vision.barcode.BarcodeScannerOptions as ScannerOptions
import common.ScannerOptionsRecord
import common.SharedExecutors
import app.call.ui.ContextUtils as Threads
import compat.MainExecutors
import constants.ClassLiteral
import descriptors.LazyPackageFragment
import eventconfig.ChannelConfigConverters as EventBuilder
import events.EventFactory
import requests.RequestBuilder as LoggedEvent
import events.RecordBuilder
import concurrent.Completer as FutureCompleter
import concurrent.CompleterResolver as FutureResolver
import logging.LoggableFilter as LogFilter
import logging.LogPriority
import logging.LogRegistry as Logging
import client.ClientSetup.LogLevel
import messages.MessageSink
import names.ClassIdentifier
import names.Identifier as IdentifierName
import platform.ModuleInfo
import rtc.SdpFailure as Failure
import rtc.SdpError
import rtc.SdpCreated as Success
import results.channel.ResultSink
import snackbar.TransientBottomBar
import keystore.KeyValueStore as PreferenceStore
import app.support.Checks
import support.LazyValues
import tasks.IndexedAction
import tasks.IndexedRunnable
import timing.Expiry
import timing.config.TimeoutDefaults
import wire.IntegerType
import wire.buffer.ByteOutput
import wire.buffer.IntEncoding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.Stack
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import org.json.JSONArray
import org.json.JSONException
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Multi-purpose holder: [kind] selects the behaviour, [target] is the object that behaviour works on. */
class TaggedHolder(val kind: Int, var target: Any?) :
    CodeSource,
    EventFactory,
    ResultCallback,
    LogFilter,
    FutureResolver,
    PreferenceStore,
    ArgumentVisitor,
    OnApplyWindowInsetsListener,
    PreviewSurfaceProvider,
    SequenceBalancer,
    SdpObserver {

    /**
     * Picks a default target from the kind: kind 18 gets an empty Stack for balance, kind 27 an
     * Expiry of TimeoutDefaults.duration minutes, kind 28 null, and every other kind an unset
     * AtomicBoolean for runOnce.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> Stack<ByteSequence>()
            27 -> Expiry(TimeoutDefaults.duration, TimeUnit.MINUTES)
            28 -> null
            else -> AtomicBoolean(false)
        }
    )

    /**
     * Kind 11 makes toString print the fragment together with the keys of its lazily computed map.
     */
    constructor(packageFragment: LazyPackageFragment) : this(11, packageFragment)

    /**
     * Kind 6 holds the LogLevel that isLoggable reads.
     */
    constructor(logLevel: LogLevel) : this(6, logLevel)

    /**
     * Kind 10 stores a new Bundle built from the caller's, so adding or removing keys in the
     * caller's bundle later does not change what the holder reads.
     */
    constructor(bundle: Bundle) : this(10, Bundle(bundle))

    constructor(call: Call) : this(5, call)

    override fun getCornerPoints(): Array<Point>? {
        return (target as CodeData).cornerPoints
    }

    /**
     * The parameter order is default first, key second, the reverse of SharedPreferences.getInt. A
     * null target returns defaultValue without reading anything.
     */
    override fun getInt(defaultValue: Int, key: String): Int {
        val preferences = target as SharedPreferences?
        return if (preferences != null) preferences.getInt(key, defaultValue) else defaultValue
    }

    /**
     * Dispatches on the IntegerType ordinal. Ordinal 0 writes a plain varint, ordinal 1 a ZigZag
     * varint and ordinal 2 the byte-reversed raw long; any other ordinal throws.
     */
    fun encodeLong(output: ByteOutput, value: Long, type: IntegerType) {
        when (type.ordinal) {
            0 -> {
                // The varint size is looked up by the count of leading zero bits. A value of 0
                // gives 64, so the size table must cover indexes 0 to 64. The extra byte in
                // ensureCapacity gives writeVarint one byte of headroom.
                val size = ByteOutput.varintSizes[value.countLeadingZeroBits()]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, value)
            }
            1 -> {
                // ZigZag encoding
                val zigzag = (value shr 63) xor (value shl 1)
                val size = ByteOutput.varintSizes[zigzag.countLeadingZeroBits()]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, zigzag)
            }
            2 -> {
                // Unlike the other branches, this one writes through the target's ByteOutput
                // rather than the output parameter.
                val reversed = java.lang.Long.reverseBytes(value)
                (target as ByteOutput).writeLongRaw(reversed)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Accepts "1" or any casing of "true". A missing key gives null, and parseBoolean(null) is
     * false.
     */
    fun getBoolean2(key: String): Boolean {
        val value = getBundleString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Enum, plain-value, nested-annotation and class-literal arguments are all ignored. Only
     * visitArray reacts to an argument.
     */
    override fun visitEnum(name: IdentifierName, enumClassId: ClassIdentifier, enumEntryName: IdentifierName) {}

    override fun visit(name: IdentifierName, value: Any?) {}

    /**
     * Kind 4 treats a failure as the end of its resource and closes the target. Other kinds only
     * log a warning with the throwable.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            4 -> (target as ReleasableResource).close()
            else -> CameraLogger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable)
        }
    }

    fun getBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    /**
     * Probes JSON, then ZIP, then GZIP names, all non-temporary, and returns the first file that
     * exists, or null if none does. Each cacheDir call may also create the cache directory.
     */
    fun getCachedFile(url: String): File? {
        val jsonFile = File(cacheDir(), cacheFileName(url, CacheFormat.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDir(), cacheFileName(url, CacheFormat.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheFileName(url, CacheFormat.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * A missing or empty value gives null. An unparsable value is logged with the "gcm.n." prefix
     * stripped from the key and also gives null, so callers cannot tell those two cases apart.
     */
    fun getInteger2(key: String): Int? {
        val value = getBundleString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Couldn't parse value of ${key.removePrefix("gcm.n.")}($value) into an int")
                return null
            }
        }
        return null
    }

    /**
     * Malformed JSON is logged and turned into null rather than thrown, which is the same result
     * as a missing key.
     */
    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayString = getBundleString(key)
        if (TextUtils.isEmpty(jsonArrayString)) {
            return null
        }
        try {
            return JSONArray(jsonArrayString)
        } catch (e: JSONException) {
            Log.w(TAG, "Malformed JSON for key ${key.removePrefix("gcm.n.")}: $jsonArrayString, falling back to default")
            return null
        }
    }

    fun getPixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    /**
     * Resolves in three steps. A literal value under str wins. Otherwise str + "_loc_key" names a
     * string resource, and str + "_loc_args" may supply format arguments. For str "gcm.n.title",
     * the derived keys still start with "gcm.n.", so getBundleString's "gcm.notification."
     * fallback applies to them as well.
     */
    fun getLocalizedString(resources: Resources, packageName: String, str: String): String? {
        val value: String? = getBundleString(str)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = str + "_loc_key"
        val locKeyStr: String? = getBundleString(locKey)
        if (TextUtils.isEmpty(locKeyStr)) {
            return null
        }
        // getIdentifier returns 0 when no string resource has that name, so 0 means the key is
        // unresolved.
        val resId = resources.getIdentifier(locKeyStr, "string", packageName)
        if (resId == 0) {
            Log.w(TAG, locKey.removePrefix("gcm.n.") + " resource not found: $str Default value will be used.")
            return null
        }
        val locArgsKey = str + "_loc_args"
        val jsonArgs = getJsonArray(locArgsKey)
        val args: Array<String>? = if (jsonArgs == null) {
            null
        } else {
            Array(jsonArgs.length()) { i -> jsonArgs.optString(i) }
        }
        // With no argument array the resource is returned unformatted, so placeholders in it stay
        // as they are.
        if (args == null) {
            return resources.getString(resId)
        }
        try {
            return resources.getString(resId, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(TAG, "Missing format argument for ${str.removePrefix("gcm.n.")}: ${args.contentToString()} Default value will be used.", e)
            return null
        }
    }

    fun getRowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Switches to the alternate key only when the exact key is absent, starts with "gcm.n." and
     * the alternate is present. For example, "gcm.n.body" becomes "gcm.notification.body". If
     * neither key exists, the original key is read and the result is null.
     */
    fun getBundleString(key: String): String? {
        var lookupKey = key
        val bundle = target as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val altKey = lookupKey.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(altKey)) {
                lookupKey = altKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * compareAndSet lets exactly one caller run the block, even across threads. Every later call
     * does nothing, including when the first run threw. Exceptions are logged instead of rethrown,
     * and Errors are not caught.
     */
    fun runOnce(block: () -> Unit) {
        if ((target as AtomicBoolean).compareAndSet(false, true)) {
            try {
                block()
            } catch (e: Exception) {
                if (Logging.loggableFilter.isLoggable(LogPriority.ERROR, "SafeCall")) {
                    Logging.logger.log(LogPriority.ERROR, "SafeCall", "Exception occurred: ${e.message}", e)
                }
            }
        }
    }

    fun send(text: String?) {
        (target as MessageSink).send(text)
    }

    /**
     * A null target also fails here, because the cast is to a non-null type.
     */
    fun requireSink() {
        // Only verifies that the target is a message sink.
        target as MessageSink
    }

    /**
     * Removes from the copy while iterating the original's key set, so the set being iterated is
     * never modified. The result keeps only "from" and keys that start with "google.c.a.".
     */
    fun filterBundle(): Bundle {
        val bundle = target as Bundle
        val filtered = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }

    /**
     * A plain file sitting at the directory path is deleted so that mkdirs can create the
     * directory there. The mkdirs result is not checked. This runs on every call, so every cache
     * lookup goes through it.
     */
    fun cacheDir(): File {
        val cacheContext = target as NetworkCacheContext
        val file = File(cacheContext.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Writes a length prefix using writeInt, then the raw bytes at the current position, and
     * advances position past them. A 3-byte array adds the prefix plus 3 bytes. An empty array
     * writes only the prefix.
     */
    fun writeBytes(bytes: ByteArray) {
        val length = bytes.size
        val output = target as ByteOutput
        writeInt(this, output, length)
        val copyLength = bytes.size
        if (copyLength != 0) {
            output.ensureCapacity(copyLength)
            bytes.copyInto(output.array, output.position, 0, copyLength)
            output.position += copyLength
        }
    }

    /** Writes the encoded size of [sizeSource] as a length prefix, then [value] itself. */
    fun writeSizedInt(value: Int, sizeSource: Int, type: IntegerType) {
        // FIXED measures the size with i32 encoding and every other type with varint. The prefix
        // depends only on sizeSource, not on value.
        val size = (if (type == IntegerType.FIXED) IntEncoding.i32 else IntEncoding.VARINT).encodedSize(sizeSource)
        val output = target as ByteOutput
        writeInt(this, output, size)
        encodeInt(output, value, type)
    }

    /**
     * The client type depends on whether ModuleInfo reports the thick module. The scanner options
     * come from the target and are wrapped in a record before being placed in the event.
     */
    override fun createEvent(): LoggedEvent {
        val builder = EventBuilder()
        builder.modelType = if (ModuleInfo.isThick()) ClientType.TYPE_THICK else ClientType.TYPE_THIN
        val recordBuilder = RecordBuilder(2, false)
        recordBuilder.options = target as ScannerOptions
        builder.options = ScannerOptionsRecord(recordBuilder)
        return LoggedEvent(builder, 0)
    }

    /**
     * Treats output's position as the length of its written data. That length is written as a
     * prefix into the target, followed by the first position bytes of output's array. The output
     * itself is left unchanged.
     */
    fun writeOutput(output: ByteOutput) {
        val position = output.position
        val destination = target as ByteOutput
        writeInt(this, destination, position)
        val length = output.position
        destination.ensureCapacity(length)
        output.array.copyInto(destination.array, destination.position, 0, length)
        destination.position += length
    }

    /**
     * Kind 4 ignores success. Other kinds hand the SurfaceOutput to the processor. If the
     * processor is already released, the output is closed instead of handed over. A
     * ProcessingException from the hand-off is logged, not rethrown.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> {
            }
            else -> {
                val output = result as SurfaceOutput
                try {
                    val processor = (target as ProcessorHolder).processor as SurfaceProcessor
                    if (processor.released.get()) {
                        output.close()
                    } else {
                        processor.executeSafely(IndexedRunnable(processor, 19, output), IndexedAction(16, output))
                    }
                } catch (e: ProcessingException) {
                    CameraLogger.e("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: CacheFormat): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * apply commits the edit asynchronously, so the write may not be on disk when this returns.
     * The other put and remove methods work the same way.
     */
    override fun putStringSet(key: String?, stringSet: Set<String>) {
        (target as SharedPreferences).edit()?.putStringSet(key, stringSet)?.apply()
    }

    /**
     * A null target skips the write silently.
     */
    override fun putString(key: String, value: String) {
        val preferences = target as SharedPreferences?
        if (preferences != null) {
            preferences.edit()?.putString(key, value)?.apply()
        }
    }

    /**
     * Returns an empty set when the key is missing or the stored set is null.
     */
    override fun getSentActivities(): Set<String> {
        val empty = emptySet<String>()
        val stringSet = (target as SharedPreferences).getStringSet("sent_activity_list", empty)
        return stringSet ?: empty
    }

    /**
     * Must run on the main thread. When it is called elsewhere, it re-posts a task carrying this
     * holder and the request to the view's main executor, then returns.
     */
    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        val previewView = target as CameraPreviewView
        if (!Threads.isMainThread()) {
            MainExecutors.of(previewView.context).execute(IndexedRunnable(this, 25, request))
            return
        }
        CameraLogger.d("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        previewView.cameraInfo = camera.getCameraInfo()
        request.setTransformationInfoListener(MainExecutors.of(previewView.context), IndexedCallback(this, camera, request, 7))
        val implementation = previewView.implementation
        val implementationMode = previewView.implementationMode
        // The current implementation is replaced when it is not SurfaceView based or when the
        // request requires a TextureView. A SurfaceView implementation that can still be used is
        // kept.
        if (implementation !is SurfaceViewPreview || CameraPreviewView.shouldUseTextureView(request, implementationMode)) {
            val replacement: PreviewImplementation
            if (CameraPreviewView.shouldUseTextureView(request, previewView.implementationMode)) {
                val texturePreview = TextureViewPreview(previewView, previewView.previewTransform)
                replacement = texturePreview
                // The new TextureView preview starts with its detached flag cleared and an empty
                // frame-completer reference.
                texturePreview.surfaceTextureDetached = false
                texturePreview.nextFrameCompleter = AtomicReference()
            } else {
                replacement = SurfaceViewPreview(previewView, previewView.previewTransform)
            }
            previewView.implementation = replacement
        }
        // The stream-state observer is recorded on the view as the active one before it is
        // registered with the camera state.
        val observer = StreamStateObserver(camera.getCameraInfo(), previewView.previewStreamState, previewView.implementation)
        previewView.activeStreamStateObserver.set(observer)
        val cameraState = camera.getCameraState()
        val executor = MainExecutors.of(previewView.context)
        // The observers map is locked while entries are swapped. Any earlier wrapper for the same
        // observer is deactivated so it stops delivering. The update runs on the shared executor,
        // outside the caller's thread.
        synchronized(cameraState.observers) {
            val previous = cameraState.observers[observer]
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = StateObserverWrapper(executor, observer)
            cameraState.observers[observer] = wrapper
            SharedExecutors.executor().execute(ObserverUpdateTask(cameraState, previous, wrapper, 1))
        }
        // The request goes to the implementation only after it has been chosen and the observer
        // registered, with a callback that carries the observer and camera.
        previewView.implementation.onSurfaceRequested(request, IndexedCallback(this, observer, camera, 8))
    }

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return (target as SharedPreferences).getBoolean(key, defaultValue)
    }

    /**
     * checkState fails on a second call, so only one completer can be attached. The returned
     * string is only a label built from this holder.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val future = target as CombinedFuture
        Checks.checkState("The result can only set once!", future.resultNotifier == null)
        future.resultNotifier = completer
        return "ListFuture[$this]"
    }

    override fun visitEnd() {}

    override fun remove(key: String?) {
        (target as SharedPreferences).edit()?.remove(key)?.apply()
    }

    override fun putInt(value: Int, key: String) {
        val preferences = target as SharedPreferences?
        if (preferences != null) {
            preferences.edit()?.putInt(key, value)?.apply()
        }
    }

    /**
     * Ordinal 0 allows every priority and ordinal 4 none. Ordinals 1, 2 and 3 require a priority
     * level of at least 3, 5 and 6. For example, level 4 passes at ordinal 1 but not at ordinal 2.
     */
    override fun isLoggable(priority: LogPriority, tag: String): Boolean {
        val ordinal = (target as LogLevel).ordinal
        if (ordinal == 0) {
            return true
        }
        val level = priority.level
        return when (ordinal) {
            1 -> level >= 3
            2 -> level >= 5
            3 -> level >= 6
            4 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getLong(defaultValue: Long, key: String?): Long {
        return (target as SharedPreferences).getLong(key, defaultValue)
    }

    override fun getFormat(): Int {
        return (target as CodeData).format
    }

    /**
     * A null target returns null, not defaultValue.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        val preferences = target as SharedPreferences?
        return if (preferences != null) preferences.getString(key, defaultValue) else null
    }

    override fun onCreateFailure(error: String?) {}

    override fun onCreateSuccess(description: SessionDescription?) {}

    /**
     * A null error is replaced by a fixed message before the failure is delivered to the target
     * sink.
     */
    override fun onSetFailure(error: String?) {
        val failure = Failure(SdpError(error ?: "Couldn't create a SDP message."))
        (target as ResultSink).deliver(failure)
    }

    /**
     * Success carries Unit, because setting a description yields no value. The create callbacks
     * above do nothing.
     */
    override fun onSetSuccess() {
        val success = Success(Unit)
        (target as ResultSink).deliver(success)
    }

    override fun visitAnnotation(name: IdentifierName, classId: ClassIdentifier): ArgumentVisitor? {
        return null
    }

    override fun putLong(value: Long, key: String?) {
        (target as SharedPreferences).edit()?.putLong(key, value)?.apply()
    }

    override fun visitClassLiteral(name: IdentifierName, value: ClassLiteral) {}

    /** Pushes [sequence] onto the rope stack, merging smaller entries so the rope stays balanced. */
    override fun balance(sequence: ByteSequence) {
        // A balanced piece is pushed as a leaf. An unbalanced rope is split, left first and then
        // right, so leaves reach the stack in order.
        if (sequence.isBalanced()) {
            val size = sequence.size()
            val lengths = RopeSequence.minLengthByDepth
            // A negative binarySearch result encodes the insertion point. -(r + 1) - 1 gives the
            // index of the largest entry not above size. For example, in a table 1, 2, 4, 8 and
            // size 5, the result is -4, giving index 2, whose entry is 4.
            var depth = Arrays.binarySearch(lengths, size)
            if (depth < 0) {
                depth = -(depth + 1) - 1
            }
            // Requires an entry at depth + 1, so size must fall below the table's last entry.
            val nextLength = lengths[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = target as Stack<ByteSequence>
            // When the top entry is shorter than the next depth's minimum, short entries are
            // merged before pushing. Otherwise the piece is pushed unchanged.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val depthLength = lengths[depth]
                var left = stack.pop()
                // Earlier pieces lie lower on the stack, so each popped entry becomes the left
                // child. This keeps the byte order.
                while (!stack.isEmpty() && stack.peek().size() < depthLength) {
                    val previous = stack.pop()
                    left = RopeSequence(previous, left)
                }
                var rope = RopeSequence(left, sequence)
                // The merged rope keeps absorbing the stack top while that entry is shorter than
                // the minimum one depth above the rope's own depth. It stops as soon as a long
                // enough entry is on top.
                while (!stack.isEmpty()) {
                    val ropeLengths = RopeSequence.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(ropeLengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1
                    }
                    ropeDepth++
                    val requiredLength = ropeLengths[ropeDepth]
                    if (stack.peek().size() >= requiredLength) {
                        break
                    }
                    val previous = stack.pop()
                    rope = RopeSequence(previous, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(sequence)
        } else {
            // Only RopeSequence may be unbalanced. Any other unbalanced type fails with an
            // IllegalArgumentException naming its class.
            if (sequence !is RopeSequence) {
                val typeName = sequence.javaClass.toString()
                val capacity = typeName.length + 49
                val message = M_2.p(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName)
                throw IllegalArgumentException(message)
            }
            balance(sequence.left)
            balance(sequence.right)
        }
    }

    /**
     * Null corner points give null. For points (2,5) and (7,1), the result is Rect(2,1,7,5). An
     * empty array leaves left at Int.MAX_VALUE and right at Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val data = target as CodeData
        val points = data.cornerPoints ?: return null
        var maxX = Int.MIN_VALUE
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        for (point in points) {
            minX = Math.min(minX, point.x)
            maxX = Math.max(maxX, point.x)
            minY = Math.min(minY, point.y)
            maxY = Math.max(maxY, point.y)
        }
        return Rect(minX, minY, maxX, maxY)
    }

    /**
     * Kind 11 prints the fragment and the keys of its lazily computed map, which forces that map
     * to compute. Kind 25 wraps the target in a LogoutData label. Other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val fragment = target as LazyPackageFragment
                "$fragment: " + (LazyValues.getValue(fragment.lazyEntries, LazyPackageFragment.properties[0]) as Map<*, *>).keys
            }
            25 -> "LogoutData(accountMeta=" + (target as AccountMeta) + ")"
            else -> super.toString()
        }
    }

    override fun putFloat(value: Float, key: String?) {
        (target as SharedPreferences).edit()?.putFloat(key, value)?.apply()
    }

    /**
     * Only an array argument named "b" is collected, by an ArrayValueCollector tied to this
     * holder. A null return means the array's elements are skipped.
     */
    override fun visitArray(name: IdentifierName): ArrayArgumentVisitor? {
        if ("b" == name.asString()) {
            return ArrayValueCollector(this, 2)
        }
        return null
    }

    override fun putBoolean(key: String?, value: Boolean) {
        (target as SharedPreferences).edit()?.putBoolean(key, value)?.apply()
    }

    override fun getRawValue(): String? {
        return (target as CodeData).rawValue
    }

    /**
     * Kind 15 copies the bottom, left and right system insets into the bar's extra margins and
     * recomputes them. Any other kind treats the target as a CoordinatorLayout. Both paths return
     * the insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            15 -> {
                val bottomInset = insets.getSystemWindowInsetBottom()
                val bar = target as TransientBottomBar
                bar.extraBottomMarginWindowInset = bottomInset
                bar.extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft()
                bar.extraRightMarginWindowInset = insets.getSystemWindowInsetRight()
                bar.updateMargins()
                return insets
            }
            else -> {
                val layout = target as CoordinatorLayout
                // Repeated identical insets are ignored. Objects.equals also handles a null last
                // value.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets
                    // The status bar background is drawn only when there is a top inset. The view
                    // skips drawing entirely when there is no background to draw either.
                    val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
                    layout.mDrawStatusBarBackground = drawStatusBarBackground
                    layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
                    if (!insets.isConsumed()) {
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null
                                && insets.isConsumed()
                            ) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun getValueType(): Int {
        return (target as CodeData).valueType
    }

    /**
     * Same ordinal dispatch as encodeLong. Ordinal 0 widens to long, so a negative int is
     * sign-extended: -1 has 0 leading zero bits and takes the largest varint size.
     */
    fun encodeInt(output: ByteOutput, value: Int, type: IntegerType) {
        when (type.ordinal) {
            0 -> {
                val wide = value.toLong()
                val size = ByteOutput.varintSizes[wide.countLeadingZeroBits()]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, wide)
            }
            1 -> {
                // ZigZag encoding; single-byte values are written directly
                val zigzag = (value shr 31) xor (value shl 1)
                output.ensureCapacity(5)
                // A ZigZag value from 0 to 127 fits in one byte and is stored directly. For
                // example, -64 becomes 127 and takes one byte, while 64 becomes 128 and takes the
                // varint path. Five bytes of capacity cover the longest varint of a 32-bit value.
                if ((zigzag and 0x7f.inv()) == 0) {
                    output.array[output.position++] = zigzag.toByte()
                } else {
                    val wide = zigzag.toLong()
                    output.writeVarint(ByteOutput.varintSizes[wide.countLeadingZeroBits()], wide)
                }
            }
            2 -> {
                // Like encodeLong's raw branch, this writes through the target's ByteOutput, not
                // the output parameter.
                val reversed = Integer.reverseBytes(value)
                (target as ByteOutput).writeIntRaw(reversed)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Tag for the warnings logged by the bundle readers.
         */
        private const val TAG = "NotificationParams"

        @JvmStatic
        fun writeInt(holder: TaggedHolder, output: ByteOutput, value: Int) {
            holder.encodeInt(output, value, IntegerType.DEFAULT)
        }

        @JvmStatic
        fun cacheFileName(cacheKey: String, extension: CacheFormat, isTempCacheFile: Boolean): String {
            val suffix = if (isTempCacheFile) {
                ".temp${extension.extension}"
            } else {
                extension.extension
            }

            var fileName = cacheKey.replace("\\W+".toRegex(), "")
            val maxLength = 242 - suffix.length
            if (fileName.length > maxLength) {
                fileName = try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    val digest = messageDigest.digest(fileName.toByteArray())
                    buildString {
                        digest.forEach { byte ->
                            append(String.format("%02x", byte))
                        }
                    }
                } catch (e: NoSuchAlgorithmException) {
                    fileName.substring(0, maxLength)
                }
            }

            return "lottie_cache_$fileName$suffix"
        }

        @JvmStatic
        fun hasNotificationFlag(params: Bundle): Boolean {
            return "1" == params.getString("gcm.n.e") ||
                "1" == params.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return key.removePrefix("gcm.n.")
        }
    }
}
