/*
 * Holder whose constructors each set mode and fill the untyped fields source, store, setting,
 * current and holder with different objects. Every method casts those fields to the types one
 * constructor stored, so it works only on an instance built by that constructor. The mode 3
 * constructor builds an ordered factory list. getAdapter resolves and caches adapters from that
 * list, and fromJson, writeModel and newJsonWriter read and write JSON through them. Mode 4
 * resolves the automatic data-collection setting at construction, mode 2 filters out repeated
 * preview stream states, mode 5 sets up zoom, and mode 0 relays connection outcomes to a manager.
 */
package app.support3

import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.util.Range

import api.ApiClient
import appcore.CoreApp
import callbacks.ProgressCallbacks
import camera2impl.ControlImpl
import camera2impl.RZoomImpl
import camera2impl.ZoomCaptureListener
import camera2impl.ZoomImpl
import cameracompat.CharacteristicsCompat
import camerainfo.CameraInfoSource

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.MalformedJsonException

import connection.ConnectionOutcome
import creators.ConstructorLookup
import cropzoom.CropZoomImpl
import immutable.ZoomSnapshot
import jsonadapters.ArrayAdapter
import jsonadapters.BuiltInAdapters
import jsonadapters.CreatorBackedFactory
import jsonadapters.DateAdapter
import jsonadapters.ObjectAdapter
import jsonadapters.PairedFactory
import jsonadapters.SimpleAdapter
import jsonadapters.SingleTypeFactory
import jsoncore.AdapterFactory
import jsoncore.FloatingAdapter
import jsoncore.FutureValueAdapter
import jsoncore.ValueAdapter
import jsoncore.WrappedAdapter
import jsoninternal.LazyNumber
import jsoninternal.TypeExcluder
import jsonsql.SqlSupport
import jsonstream.TokenReader
import jsonstream.TokenWriter
import kotlinx.coroutines.delay
import live.LiveValue
import logging.CameraLog
import modules.ModuleSource
import preview.PreviewImplementation
import preview.PreviewStreamState
import providers.ValueProvider
import runnables.DispatchRunnable
import tasks.CompletionSource
import zoomstate.ZoomStateValues

import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.Writer
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray

/**
 * Holder shared by several components; [mode] tells which one an instance serves
 * and how its generic fields are used.
 */
class FeatureHub : ProgressCallbacks {

    /**
     * Set by every constructor; in the shown methods only toString reads it, and only mode 3
     * changes the result.
     */
    @JvmField
    var mode: Int = 0

    /**
     * Mode 3 sets it true, and newJsonWriter and writeModel copy it into htmlSafe. Mode 4 sets it
     * true only when the setting came from manifest metadata, which logCollectionState reports.
     * resetAfterDelay clears it.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Holds the client (mode 0), module (1), camera info (2), the per-thread map of adapter
     * lookups in progress (3), the app (4) or the camera control (5). It is a val, so each
     * constructor assigns it exactly once.
     */
    @JvmField
    val source: Any?

    @JvmField
    val store: Any?

    @JvmField
    var setting: Any? = null

    /**
     * Holds the last preview stream state (mode 2), the second provider (1), the constructor
     * lookup (3), the completion task finished when collection is on (4) or the zoom LiveValue
     * (5).
     */
    @JvmField
    var current: Any? = null

    /**
     * Holds the manager (mode 0), the unmodifiable factory list (3), a second completion task that
     * is never completed here (4) or the capture listener (5).
     */
    @JvmField
    var holder: Any? = null

    // Mode 0: forwards connection results of one client to its manager.
    constructor(manager: ApiManager, client: ApiClient, apiKey: ApiKey) {
        mode = 0
        holder = manager
        current = null
        setting = null
        flag = false
        source = client
        store = apiKey
    }

    /**
     * Posts a DispatchRunnable carrying this hub and the event to the manager's handler. The
     * outcome is therefore handled on that handler's thread, not the caller's.
     */
    override fun dispatchEvent(event: ConnectionOutcome) {
        (holder as ApiManager).handler.post(DispatchRunnable(4, this, event, false))
    }

    /**
     * Reads one value leniently, then checks strictly that nothing follows it. For example, "[1]
     * [2]" reads [1], but the next token is not the end of the document, so it throws "not fully
     * consumed".
     */
    fun fromJson(reader: Reader, type: TypeToken<*>): Any? {
        val jsonReader = TokenReader(reader)
        var isEmpty = true
        jsonReader.lenient = true
        val result: Any? = try {
            jsonReader.peekToken()
            // Set only after a first token exists. An EOFException before it means the input was
            // empty and yields null; an EOFException after it means truncated input and becomes
            // JsonSyntaxException.
            isEmpty = false
            this.getAdapter(type).read(jsonReader)
        } catch (e: EOFException) {
            // An empty document reads as null.
            if (!isEmpty) {
                throw JsonSyntaxException(e)
            }
            null
        } catch (e: IllegalStateException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonSyntaxException(e)
        } catch (e: AssertionError) {
            // Rewrapped with a prefixed message, keeping the original as the cause.
            throw AssertionError("AssertionError (GSON 2.10.1): ${e.message}", e)
        } finally {
            // Restored in finally, so the trailing-content check below runs non-lenient whatever
            // happened while reading.
            jsonReader.lenient = false
        }
        try {
            // 10 is the end-of-document token.
            if (result != null && jsonReader.peekToken() != 10) {
                throw JsonSyntaxException("JSON document was not fully consumed.")
            }
            return result
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
    }

    /**
     * Checks the shared cache first, then the calling thread's in-progress map, so a type that
     * refers to itself gets the FutureValueAdapter placeholder instead of recursing without end.
     * The outermost call on a thread owns the map: it creates it and removes it from the
     * ThreadLocal in finally. Only on success does it copy every adapter resolved during the call
     * into the shared cache. Factories are asked in list order and the first non-null result wins.
     * If the third factory returns an adapter, the fourth onward are never asked.
     */
    fun getAdapter(type: TypeToken<*>?): ValueAdapter {
        val token = Objects.requireNonNull(type, "type must not be null")
        val cache = this.store as ConcurrentHashMap<Any?, Any?>
        val cached = cache[token] as ValueAdapter?
        if (cached != null) {
            return cached
        }
        val threadCalls = this.source as ThreadLocal<MutableMap<Any?, Any?>?>
        val pending: MutableMap<Any?, Any?>
        val isOutermost: Boolean
        val existing = threadCalls.get()
        if (existing == null) {
            pending = HashMap()
            threadCalls.set(pending)
            isOutermost = true
        } else {
            val ongoing = existing[token] as ValueAdapter?
            if (ongoing != null) {
                return ongoing
            }
            pending = existing
            isOutermost = false
        }
        // Stays null when no factory accepts the type. The throw below then comes before putAll,
        // so nothing from a failed outermost lookup reaches the cache.
        var candidate: ValueAdapter? = null
        try {
            // Placeholder that resolves recursive lookups of the same type.
            val future = FutureValueAdapter()
            future.delegate = null
            pending[token] = future
            for (factory in this.holder as List<*>) {
                candidate = (factory as AdapterFactory).create(this, token)
                if (candidate != null) {
                    if (future.delegate != null) {
                        throw AssertionError("Delegate is already set")
                    }
                    // Adapters that captured the placeholder during a nested lookup now forward to
                    // the real adapter, and the real adapter replaces the placeholder in pending.
                    future.delegate = candidate
                    pending[token] = candidate
                    break
                }
            }
        } finally {
            if (isOutermost) {
                threadCalls.remove()
            }
        }
        if (candidate == null) {
            throw IllegalArgumentException("GSON (2.10.1) cannot handle $token")
        }
        if (isOutermost) {
            cache.putAll(pending)
        }
        return candidate
    }

    /**
     * An explicit setting from preferences or the manifest wins. With none, it falls back to the
     * app's default, and an IllegalStateException from that lookup counts as disabled. It holds
     * the monitor of this and logs the result on every call.
     */
    @Synchronized
    fun isCollectionEnabled(): Boolean {
        val configured = setting as Boolean?
        val enabled = if (configured != null) {
            configured
        } else {
            try {
                (source as CoreApp).isDataCollectionDefaultEnabled()
            } catch (e: IllegalStateException) {
                false
            }
        }
        this.logCollectionState(enabled)
        return enabled
    }

    /**
     * The source label follows setting and flag. A null setting means the app-wide default, flag
     * true means manifest metadata, and anything else is reported as API, which includes a value
     * the mode 4 constructor read from shared preferences.
     */
    fun logCollectionState(value: Boolean) {
        val message = "Crashlytics automatic data collection " + (if (value) "ENABLED" else "DISABLED") + " by " +
                (if (setting == null) "global Firebase setting"
                else if (flag) "firebase_crashlytics_collection_enabled manifest flag" else "API") + "."
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * htmlSafe follows flag, which the mode 3 constructor sets true; lenient and serializeNulls
     * are fixed off.
     */
    fun newJsonWriter(writer: Writer): TokenWriter {
        val jsonWriter = TokenWriter(writer)
        jsonWriter.htmlSafe = this.flag
        jsonWriter.lenient = false
        jsonWriter.serializeNulls = false
        return jsonWriter
    }

    /**
     * Looks the adapter up by the given class, not the model's runtime class. It temporarily
     * forces lenient on, htmlSafe from flag and serializeNulls off, then restores the caller's
     * three values in finally, so a shared writer keeps its settings even when writing fails. An
     * IOException surfaces as JsonIOException.
     */
    fun writeModel(model: AuthDataPayloadResponseModel?, type: Class<*>, writer: TokenWriter) {
        val adapter = this.getAdapter(TypeToken.get(type as Type))
        val lenient = writer.lenient
        writer.lenient = true
        val htmlSafe = writer.htmlSafe
        writer.htmlSafe = this.flag
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = false
        try {
            adapter.write(writer, model)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: AssertionError) {
            throw AssertionError("AssertionError (GSON 2.10.1): ${e.message}", e)
        } finally {
            writer.lenient = lenient
            writer.htmlSafe = htmlSafe
            writer.serializeNulls = serializeNulls
        }
    }

    /**
     * The compare and assignment share one lock, so two callers with the same new state cannot
     * both pass the check. Logging and postValue run after the lock is released.
     */
    fun updateStreamState(streamState: PreviewStreamState) {
        synchronized(this) {
            if ((this.current as PreviewStreamState) == streamState) {
                return
            }
            this.current = streamState
        }
        CameraLog.debug("StreamStateObserver", "Update Preview stream state to $streamState")
        (this.store as LiveValue).postValue(streamState)
    }

    /**
     * Looks up the connection the manager registered under this hub's key; with none registered,
     * the outcome is dropped.
     */
    fun dispatchToListener(outcome: ConnectionOutcome) {
        val connection = (holder as ApiManager).connections[store as ApiKey] as ApiConnection?
        if (connection != null) {
            connection.handleFailure(outcome)
        }
    }

    /**
     * Only mode 3 gets a custom form, listing the factory list and the constructor lookup;
     * serializeNulls is reported as false, matching newJsonWriter.
     */
    override fun toString(): String {
        return when (mode) {
            3 -> "{serializeNulls:false,factories:$holder,instanceCreators:$current}"
            else -> super.toString()
        }
    }

    // Mode 1: keeps a module together with two providers.
    constructor(module: ModuleSource, first: ValueProvider, second: ValueProvider) {
        // Leaves flag, setting and holder at their defaults of false, null and null.
        mode = 1
        source = module
        store = first
        current = second
    }

    // Mode 4: decides whether Crashlytics collects data automatically.
    constructor(app: CoreApp) {
        // store keeps a private lock object used at the end of this constructor. current and
        // holder are separate completion tasks, and only current can be completed here.
        mode = 4
        val lock = Any()
        store = lock
        current = CompletionSource<Any?>()
        flag = false
        holder = CompletionSource<Any?>()
        app.checkNotDeleted()
        val context = app.applicationContext
        source = app
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0)
        var enabled: Boolean?
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            flag = false
            enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true)
        } else {
            enabled = null
        }
        // The manifest is read only when no preference exists. A missing package manager,
        // application info, metadata bundle or key yields null, and a NameNotFoundException is
        // logged and also yields null.
        if (enabled == null) {
            val fromManifest: Boolean? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled")
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e)
                null
            }
            // flag records that the value came from the manifest. With neither source, setting
            // stays null and isCollectionEnabled defers to the app default.
            if (fromManifest == null) {
                flag = false
                enabled = null
            } else {
                flag = true
                enabled = true == fromManifest
            }
        }
        setting = enabled
        // Completes current once, during construction, if collection is enabled; otherwise it
        // stays pending here.
        synchronized(lock) {
            if (isCollectionEnabled()) {
                (current as CompletionSource<Any?>).complete(null)
            }
        }
    }

    // Mode 2: tracks the preview stream state.
    constructor(cameraInfo: CameraInfoSource, liveState: LiveValue, implementation: PreviewImplementation) {
        // The initial current is read from the live value under the same lock that
        // updateStreamState uses. An update equal to the existing value therefore posts nothing.
        mode = 2
        flag = false
        source = cameraInfo
        store = liveState
        setting = implementation
        synchronized(this) {
            current = liveState.value() as PreviewStreamState?
        }
    }

    // Mode 5: zoom control of a camera.
    constructor(cameraControl: ControlImpl, characteristics: CharacteristicsCompat) {
        // The listener is created from this at the start, but it is registered on the camera
        // control only at the end, after setting, store and current are assigned.
        mode = 5
        flag = false
        holder = ZoomCaptureListener(this)
        source = cameraControl
        var zoomImpl: ZoomImpl? = null
        // On SDK 30 and later, RZoomImpl is chosen when the characteristics report a zoom ratio
        // range. An AssertionError while reading the range is logged and treated as no range, and
        // older SDKs go straight to CropZoomImpl.
        if (Build.VERSION.SDK_INT >= 30) {
            val range = try {
                characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
                CameraLog.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e)
                null
            }
            if (range != null) {
                zoomImpl = RZoomImpl(characteristics)
            }
        }
        val impl = zoomImpl ?: CropZoomImpl(24, characteristics)
        setting = impl
        // The zoom state takes its limits from the chosen implementation and is reset before its
        // first snapshot is published through the LiveValue.
        val zoomState = ZoomStateValues(impl.maxZoom(), impl.minZoom())
        store = zoomState
        zoomState.resetZoomRatio()
        current = LiveValue(
            ZoomSnapshot(zoomState.zoomRatio(), zoomState.maxZoomRatio(), zoomState.minZoomRatio(), zoomState.linearZoom())
        )
        cameraControl.addCaptureResultListener(holder as ZoomCaptureListener)
    }

    // Mode 3: JSON conversion with the default settings.
    constructor() : this(
        TypeExcluder.DEFAULT,
        Collections.emptyMap<Any?, Any?>(),
        Collections.emptyList<Any?>(),
        Collections.emptyList<Any?>()
    )

    /**
     * Factory order sets priority, because getAdapter takes the first factory that yields an
     * adapter. The caller's extra factories come right after the first three, so they take
     * precedence over every factory added after them.
     */
    constructor(excluder: TypeExcluder, instanceCreators: Map<*, *>, extraFactories: List<*>, reflectionFilters: List<*>) {
        mode = 3
        // Per-thread map of lookups in progress, and the shared adapter cache, both used by
        // getAdapter.
        source = ThreadLocal<MutableMap<Any?, Any?>?>()
        store = ConcurrentHashMap<Any?, Any?>()
        val constructorLookup = ConstructorLookup(instanceCreators, 20, reflectionFilters)
        current = constructorLookup
        // Makes writers from newJsonWriter and writeModel HTML-safe.
        flag = true
        val factories = ArrayList<Any?>()
        factories.add(BuiltInAdapters.JSON_ELEMENT_FACTORY)
        factories.add(ObjectAdapter.FACTORY)
        factories.add(excluder)
        factories.addAll(extraFactories)
        factories.add(BuiltInAdapters.STRING_FACTORY)
        factories.add(BuiltInAdapters.INTEGER_FACTORY)
        factories.add(BuiltInAdapters.BOOLEAN_FACTORY)
        factories.add(BuiltInAdapters.BYTE_FACTORY)
        factories.add(BuiltInAdapters.SHORT_FACTORY)
        val longAdapter = BuiltInAdapters.LONG
        // Long, Double and Float each pair their primitive and boxed class with one adapter.
        factories.add(PairedFactory(Long::class.java, Long::class.javaObjectType, longAdapter))
        factories.add(PairedFactory(Double::class.java, Double::class.javaObjectType, FloatingAdapter(0)))
        factories.add(PairedFactory(Float::class.java, Float::class.javaObjectType, FloatingAdapter(1)))
        factories.add(SimpleAdapter.NUMBER_FACTORY)
        factories.add(BuiltInAdapters.ATOMIC_INTEGER_FACTORY)
        factories.add(BuiltInAdapters.ATOMIC_BOOLEAN_FACTORY)
        // AtomicLong and AtomicLongArray reuse the long adapter, wrapped twice.
        factories.add(SingleTypeFactory(AtomicLong::class.java, WrappedAdapter(WrappedAdapter(longAdapter, 0), 2), 0))
        factories.add(SingleTypeFactory(AtomicLongArray::class.java, WrappedAdapter(WrappedAdapter(longAdapter, 1), 2), 0))
        factories.add(BuiltInAdapters.ATOMIC_INTEGER_ARRAY_FACTORY)
        factories.add(BuiltInAdapters.CHARACTER_FACTORY)
        factories.add(BuiltInAdapters.STRING_BUILDER_FACTORY)
        factories.add(BuiltInAdapters.STRING_BUFFER_FACTORY)
        factories.add(SingleTypeFactory(BigDecimal::class.java, BuiltInAdapters.BIG_DECIMAL, 0))
        factories.add(SingleTypeFactory(BigInteger::class.java, BuiltInAdapters.BIG_INTEGER, 0))
        factories.add(SingleTypeFactory(LazyNumber::class.java, BuiltInAdapters.LAZILY_PARSED_NUMBER, 0))
        factories.add(BuiltInAdapters.URL_FACTORY)
        factories.add(BuiltInAdapters.URI_FACTORY)
        factories.add(BuiltInAdapters.UUID_FACTORY)
        factories.add(BuiltInAdapters.CURRENCY_FACTORY)
        factories.add(BuiltInAdapters.LOCALE_FACTORY)
        factories.add(BuiltInAdapters.INET_ADDRESS_FACTORY)
        factories.add(BuiltInAdapters.BIT_SET_FACTORY)
        factories.add(DateAdapter.FACTORY)
        factories.add(BuiltInAdapters.CALENDAR_FACTORY)
        // The SQL time, date and timestamp factories are added only when SqlSupport reports them
        // available.
        if (SqlSupport.SUPPORTS_SQL_TYPES) {
            factories.add(SqlSupport.TIME_FACTORY)
            factories.add(SqlSupport.DATE_FACTORY)
            factories.add(SqlSupport.TIMESTAMP_FACTORY)
        }
        factories.add(ArrayAdapter.FACTORY)
        factories.add(BuiltInAdapters.CLASS_FACTORY)
        factories.add(CreatorBackedFactory(constructorLookup, 0))
        factories.add(CreatorBackedFactory(constructorLookup, 2))
        // This factory is kept in setting and is also handed to the final PairedFactory, so the
        // list and that factory share one instance.
        val annotationFactory = CreatorBackedFactory(constructorLookup, 1)
        setting = annotationFactory
        factories.add(annotationFactory)
        factories.add(BuiltInAdapters.ENUM_FACTORY)
        factories.add(PairedFactory(constructorLookup, excluder, annotationFactory, reflectionFilters))
        // Unmodifiable, so the factory order is fixed once construction ends.
        holder = Collections.unmodifiableList(factories)
    }

    companion object {
        /**
         * Suspends for one second, then clears flag. On a mode 3 hub, writers made after that are
         * not HTML-safe.
         */
        @JvmStatic
        suspend fun resetAfterDelay(hub: FeatureHub) {
            delay(1000L)
            hub.flag = false
        }

        /**
         * Returns for any finite value and throws for NaN or either infinity; for example, 1.5
         * passes and 0.0 / 0.0 throws.
         */
        @JvmStatic
        fun checkFinite(value: Double) {
            if (!value.isNaN() && !value.isInfinite()) {
                return
            }
            throw IllegalArgumentException("$value is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.")
        }
    }
}
