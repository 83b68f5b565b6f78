/*
 * Groups helpers that share no state: a SupportSQLiteOpenHelper factory, a registrar processor
 * that wraps named component factories in tracing, a map supplier, and static utilities. The
 * statics copy a stored user uid into the user identifiers, open an instrumented HTTP GET
 * connection, delete text around the cursor so that emoji spans go as a whole, convert between
 * Date and epoch milliseconds, and fan log messages out to registered adapters. processImage reads
 * EXIF from JPEG captures and folds rotation into a packet's size, crop and transform.
 * fetchRemoteConfig loads a stored JSON configuration and falls back to defaults on any failure.
 */
package app.helper

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.Selection
import android.util.Size

import androidx.camera.core.ImageCaptureException

import callables.MessageProvider

import capture.CaptureInput

import captureinfo.CaptureDefaults

import androidx.core.util.Preconditions as Precondition

import collections.EmptyListHolder
import collections.EmptyMapHolder

import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.internal.model.ConfigPayload

import components.ComponentSpec
import components.RegistrarProcessor

import converters.ChannelQueryConverters

import core.CoreModule

import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as HelperFactory

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as HelperCallback

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as HelperConfiguration

import androidx.emoji2.text.EmojiSpan as EmojiGlyphSpan

import framework.PlatformDatabaseHelper

import imaging.ExifData
import imaging.TransformMath

import androidx.camera.core.internal.CameraCaptureResultImageInfo as CameraImageInfo

import android.view.inputmethod.InputConnection as InputConnectionHolder

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import coroutines.LazyValue

import logtext.ValueMessage

import maps.MapAssembler

import androidx.exifinterface.media.ExifInterface as ExifReader

import core.model.serializers.SdkInstance as SdkContext

import network.ConnectionHandle

import org.json.JSONObject

import packets.ImagePacket

import paths.ResourcePath

import prefs.StorageBundle

import app.push.InstanceCache

import quirks.DeviceQuirkList
import quirks.ExifSkipQuirk

import sdkstate.StateDefaults as RemoteConfigDefaults
import app.config.module.RemoteConfigLogger as RemoteConfigMessage
import sdkstate.StateDefaults as RemoteConfigState

import resources.ResourceRoots

import sdk.logging.LogWriter as LogAdapter
import sdklog.SdkLogger

import serialization.PayloadDeserializer

import suppliers.MapSupplier

import text.PageDetail

import tracing.TracedFactory

import app.userattribute.UserAttributeManager
import userattribute.UserIdMessage

import app.call.ui.ReflectionHelper
import app.call.ui.SdkConfigMapper

/**
 * kind is fixed at construction; of the members here, only toString reads it.
 */
class DateConverter(@JvmField val kind: Int) :
    HelperFactory,
    RegistrarProcessor,
    MapSupplier {

    companion object {
        @JvmStatic
        fun isClassFile(path: ResourcePath): Boolean {
            val root = ResourceRoots.root
            // Only the path's file name is tested against the .class suffix, with true passed as
            // the third argument to PageDetail.endsWith.
            return PageDetail.endsWith(path.fileName(), ".class", true)
        }

        @JvmField
        var sInstance: DateConverter? = null

        /**
         * Copies the stored user uid into the stored identifier map, stopping early with a
         * distinct UserIdMessage code at each decision: 3 when tracking has no identifier keys, 4
         * when uid is not among them, 6 when the identifiers already hold uid, 5 when no uid is
         * stored. Example: identifiers {email=a} and uid u1 are saved back as {email=a, uid=u1}.
         * Any throwable is logged with code 8 and swallowed, so callers never see a failure.
         */
        @JvmStatic
        fun updateUserId(context: Context, sdkInstance: SdkContext) {
            val moduleVersion = CoreModule.VERSION
            val components = InstanceCache.getModule(sdkInstance).components
            // userAttributeManager is held as a LazyValue; reading value yields the manager whose
            // sdkInstance supplies the logger and tracking config used below.
            val value = (components.userAttributeManager as LazyValue).value as UserAttributeManager
            val instance = value.sdkInstance
            try {
                SdkLogger.log(instance.logger, 0, null, null, UserIdMessage(value, 2), 7)
                if (instance.config.tracking.identifierKeys.isEmpty()) {
                    SdkLogger.log(instance.logger, 0, null, null, UserIdMessage(value, 3), 7)
                    return
                }
                if (!instance.config.tracking.identifierKeys.contains("uid")) {
                    SdkLogger.log(instance.logger, 0, null, null, UserIdMessage(value, 4), 7)
                    return
                }
                val repository = InstanceCache.getNetworkRepository(context, instance)
                val dataStore = repository.localStore
                val uid = dataStore.getUserUid()
                // A null or zero-length uid falls through to the code-5 log and returns without
                // storing anything.
                if (uid != null && uid.length != 0) {
                    // Fall back to an empty map when no identifiers are stored
                    val identifiers: Map<String, Any?> = dataStore.getUserIdentifiers() ?: EmptyMapHolder.INSTANCE
                    // An existing uid entry is left as stored, even if it differs from the stored
                    // uid.
                    if (identifiers.containsKey("uid")) {
                        SdkLogger.log(instance.logger, 0, null, null, UserIdMessage(value, 6), 7)
                        return
                    }
                    // The identifiers are copied into a new MapAssembler before uid is added, so
                    // the map read from the store is not modified.
                    val builder = MapAssembler()
                    builder.putAll(identifiers)
                    builder.put("uid", uid)
                    repository.storeUserIdentifiers(builder.build())
                    return
                }
                SdkLogger.log(instance.logger, 0, null, null, UserIdMessage(value, 5), 7)
                return
            } catch (e1: Throwable) {
                SdkLogger.log(instance.logger, 1, e1, null, UserIdMessage(value, 8), 4)
            }
        }

        /**
         * Opens the URL, instruments the connection with Firebase Performance, sets GET and
         * connects before returning the handle. The cast to HttpURLConnection throws
         * ClassCastException for URLs whose connection is not HTTP; malformed URLs and connect
         * failures surface as IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(string: String): ConnectionHandle {
            val url = URL(string)
            val urlConnection = url.openConnection()
            val connection =
                FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(0, connection)
        }

        /**
         * Deletes text around a collapsed cursor only when the range touches an EmojiSpan,
         * widening the range to cover every such span, and returns true only in that case. It
         * returns false with the text untouched on null text, negative lengths, no selection, a
         * range selection, broken surrogate pairs or no emoji span.
         */
        @JvmStatic
        fun deleteCharacters(
            connection: InputConnectionHolder,
            text: Editable?,
            inputBeforeCursor: Int,
            inputAfterCursor: Int,
            deleteByCodePoint: Boolean
        ): Boolean {
            val cursorStart: Int
            val cursorEnd: Int
            if (text == null || inputBeforeCursor < 0 || inputAfterCursor < 0) {
                return false
            }
            cursorStart = Selection.getSelectionStart(text)
            cursorEnd = Selection.getSelectionEnd(text)
            // -1 means there is no selection; a range selection is refused too, so counting always
            // starts from a single caret.
            if (cursorStart == -1 || cursorEnd == -1 || cursorStart != cursorEnd) {
                return false
            }

            var deleteStartPosition: Int
            var deleteEndPosition: Int

            if (deleteByCodePoint) {
                // First count back the number of code points in the requested length
                var codePointsToDelete = maxOf(inputBeforeCursor, 0)
                // Backward walk: each plain char counts as one code point, a low surrogate counts
                // only together with the high surrogate before it, and a lone high surrogate
                // fails. Example: in a😀b (a=0, pair at 1–2, b=3) with the cursor at 3 and one code
                // point, the walk steps to 2 (low), then 1 (high), ending at start 1 so both chars
                // of the emoji are covered.
                deleteStartPosition = cursorStart
                run {
                    if (deleteStartPosition < 0 || text.length < deleteStartPosition || codePointsToDelete < 0) {
                        deleteStartPosition = -1
                        return@run
                    }
                    var waitingForHighSurrogate = false
                    while (codePointsToDelete != 0) {
                        --deleteStartPosition
                        // Asking for more code points than exist before the cursor clamps to 0
                        // rather than failing.
                        if (deleteStartPosition < 0) {
                            // Past the start; an unfinished surrogate pair is invalid
                            deleteStartPosition = if (waitingForHighSurrogate) -1 else 0
                            return@run
                        }

                        val charAt = text.get(deleteStartPosition)

                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(charAt)) {
                                deleteStartPosition = -1
                                return@run
                            }
                            codePointsToDelete -= 1
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(charAt)) {
                            codePointsToDelete -= 1
                        } else if (Character.isHighSurrogate(charAt)) {
                            // Unpaired high surrogate
                            deleteStartPosition = -1
                            return@run
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // The forward walk mirrors the backward one: a high surrogate advances and must be
                // followed by a low surrogate, a lone low surrogate fails, and running out of text
                // clamps to the text length.
                codePointsToDelete = maxOf(inputAfterCursor, 0)
                deleteEndPosition = cursorEnd
                run {
                    if (deleteEndPosition < 0 || text.length < deleteEndPosition || codePointsToDelete < 0) {
                        deleteEndPosition = -1
                        return@run
                    }
                    var waitingForLowSurrogate = false
                    while (codePointsToDelete != 0) {
                        if (deleteEndPosition >= text.length) {
                            // Past the end; an unfinished surrogate pair is invalid
                            deleteEndPosition = if (waitingForLowSurrogate) -1 else text.length
                            return@run
                        }
                        val charAt = text[deleteEndPosition]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(charAt)) {
                                deleteEndPosition = -1
                                return@run
                            }
                            codePointsToDelete -= 1
                            deleteEndPosition += 1
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(charAt)) {
                            codePointsToDelete -= 1
                            deleteEndPosition += 1
                        } else if (Character.isLowSurrogate(charAt)) {
                            // Unpaired low surrogate
                            deleteEndPosition = -1
                            return@run
                        } else {
                            deleteEndPosition += 1
                            waitingForLowSurrogate = true
                        }
                    }
                }
            } else {
                // Delete requested chars
                deleteStartPosition = maxOf(cursorStart - inputBeforeCursor, 0)
                // Char mode only clamps to the text bounds and does not check surrogates. Example:
                // cursor 3, 1 before and 0 after in a 4-char text gives the range 2..3.
                deleteEndPosition = minOf(cursorEnd + inputAfterCursor, text.length)
            }

            // -1 from either walk marks a malformed surrogate sequence, so nothing is deleted.
            if (deleteStartPosition == -1 || deleteEndPosition == -1) {
                return false
            }

            // Only EmojiGlyphSpan spans overlapping the computed range count; with none, false is
            // returned without editing.
            val spans =
                text.getSpans(
                    deleteStartPosition,
                    deleteEndPosition,
                    EmojiGlyphSpan::class.java
                )
            if (spans != null && !spans.isEmpty()) {
                for (span in spans) {
                    // Each overlapping span stretches the range to its full bounds so an emoji is
                    // never partly deleted; for example, range 2..3 with a span at 1..3 becomes
                    // 1..3.
                    deleteStartPosition =
                        minOf(text.getSpanStart(span), deleteStartPosition)
                    deleteEndPosition =
                        maxOf(text.getSpanEnd(span), deleteEndPosition)
                }

                // The widened range is clamped back into 0..length before deleting.
                deleteStartPosition = maxOf(deleteStartPosition, 0)
                deleteEndPosition = minOf(deleteEndPosition, text.length)

                // The delete is wrapped in a batch edit so the connection treats it as a single
                // change.
                connection.beginBatchEdit()

                text.delete(deleteStartPosition, deleteEndPosition)

                connection.endBatchEdit()
                return true
            }

            return false
        }

        @JvmStatic
        fun createLinePath(x0: Float, y0: Float, x1: Float, y1: Float): Path {
            val path = Path()
            path.moveTo(x0, y0)
            path.lineTo(x1, y1)
            return path
        }

        /**
         * Null maps to null in both directions; otherwise the value is milliseconds since the
         * epoch, so toEpochMillis(toDate(t)) returns t.
         */
        @JvmStatic
        fun toDate(timestamp: Long?): Date? {
            return timestamp?.let { Date(it) }
        }

        @JvmStatic
        fun toEpochMillis(date: Date?): Long? {
            return date?.time
        }

        // Bit 0 of mask selects the default level 5, bit 1 drops the throwable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun log(
            level: Int,
            throwable: Throwable?,
            message: MessageProvider,
            mask: Int
        ) {
            SdkLogger.registry
            var logLevel = level
            var error = throwable
            if ((mask and 1) != 0) {
                logLevel = 5
            }
            if ((mask and 2) != 0) {
                error = null
            }
            val registry = SdkLogger.registry
            try {
                // Each adapter whose isLoggable accepts the level gets the message with an empty
                // tag and an empty list. The provider is invoked once per accepting adapter, and
                // its result must be a String. Any throwable, including a failed cast, is
                // swallowed and skips the remaining adapters. Example: mask 3 logs at level 5 with
                // no throwable.
                for (adapter in registry.adapters as HashSet<LogAdapter>) {
                    if (
                        adapter.isLoggable(
                            logLevel
                        )
                    ) {
                        adapter.log(
                            logLevel,
                            "",
                            message.invoke() as String,
                            EmptyListHolder.INSTANCE,
                            error
                        )
                    }
                }
            } catch (e2: Throwable) {
            }
        }
    }

    /**
     * Builds a PlatformDatabaseHelper straight from the configuration's context, name, callback
     * and its no-backup and data-loss flags; name and callback may be null.
     */
    override fun create(configuration: HelperConfiguration): DatabaseHelper {
        val name = configuration.name as String?
        val callback = configuration.callback as HelperCallback?
        val context = configuration.context as Context?
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return PlatformDatabaseHelper(
            context,
            name,
            callback,
            useNoBackupDirectory,
            allowDataLossOnRecovery
        )
    }

    /**
     * Returns a new list in the same order. Each component with a non-null name is rebuilt with
     * identical fields except its factory, which becomes a TracedFactory wrapping the original
     * spec under that name. Unnamed components pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getComponents(registrar: ComponentRegistrar): List<*> {
        val components = registrar.components as List<ComponentSpec>
        val newComponents = ArrayList<ComponentSpec>()
        for (component in components) {
            var spec = component
            val name = spec.name
            if (name != null) {
                val factory = TracedFactory(name, 2, spec)
                spec = ComponentSpec(
                    name,
                    spec.providedInterfaces,
                    spec.dependencies,
                    spec.instantiation,
                    spec.type,
                    factory,
                    spec.publishedEvents
                )
            }
            newComponents.add(spec)
        }

        return newComponents
    }

    /**
     * Turns a capture input into an ImagePacket. For a JPEG it reads EXIF from the first plane,
     * and unless ExifSkipQuirk is present it treats the rotation recorded in EXIF as applied,
     * rotating size, crop and transform by the remaining difference. Otherwise the request's crop,
     * transform and rotation are used as given.
     */
    fun processImage(imageProxy: Any?): Any? {
        val input = imageProxy as CaptureInput
        val image = input.image
        // Retrieve EXIF data based on image format.
        var exif: ExifData? = null
        if (image.getFormat() == ImageFormat.JPEG) {
            try {
                val exifDefaults = ExifData.DEFAULTS
                // The buffer is rewound before copying so all capacity bytes are read whatever its
                // position, and rewound again afterwards for later readers. A read failure becomes
                // an ImageCaptureException with ERROR_FILE_IO.
                val buffer = image.getPlanes()[0].getBuffer()
                (buffer as Buffer).rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                exif = ExifData(ExifReader(ByteArrayInputStream(bytes)))
                // Rewind the image buffer for later readers.
                (image.getPlanes()[0].getBuffer() as Buffer).rewind()
            } catch (e: IOException) {
                throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_FILE_IO, "Failed to extract EXIF data.", e)
            }
        }
        val useExifRotation: Boolean
        // The quirk turns off EXIF-based rotation, which sends JPEGs down the plain branch too.
        if ((DeviceQuirkList.all.get(ExifSkipQuirk::class.java) as ExifSkipQuirk?) != null) {
            val config = CaptureDefaults.DEFAULT_CONFIG
            useExifRotation = false
        } else {
            useExifRotation = true
        }
        val request = input.request
        val processedImage: ImagePacket
        if (useExifRotation && image.getFormat() == ImageFormat.JPEG) {
            Precondition.checkNotNull(exif, "JPEG image must have exif.")
            val size = Size(image.width, image.height)
            // The delta is normalised into 0..359 before the quarter-turn test, so -90 becomes
            // 270. Example: a 4000x3000 image with request rotation 90 and EXIF rotation 0 gives
            // delta 90, so the size becomes 3000x4000.
            val rotationDelta = request.rotationDegrees - exif!!.getRotation()
            val rotatedSize: Size = if (TransformMath.isQuarterTurn((rotationDelta % 360 + 360) % 360)) {
                Size(size.height, size.width)
            } else {
                size
            }
            // Maps the unrotated image rect onto the rotated one, turned by the delta. The crop
            // rect goes through this mapping, and sort fixes any edges it swaps before the crop is
            // rounded to whole pixels.
            val sensorToViewTransform = TransformMath.getRectToRect(
                RectF(
                    0.0f,
                    0.0f,
                    size.width.toFloat(),
                    size.height.toFloat()
                ),
                RectF(
                    0.0f,
                    0.0f,
                    rotatedSize.width.toFloat(),
                    rotatedSize.height.toFloat()
                ),
                rotationDelta,
                false
            )
            val cropRectF = RectF(request.cropRect)
            sensorToViewTransform.mapRect(cropRectF)
            cropRectF.sort()
            val cropRect = Rect()
            cropRectF.round(cropRect)
            // The packet carries the EXIF rotation, and its transform is sensorToBuffer followed
            // by the rotation mapping.
            val exifRotation = exif.getRotation()
            val transform = Matrix(request.sensorToBufferTransform)
            transform.postConcat(sensorToViewTransform)
            val captureResult = (image.getImageInfo() as CameraImageInfo).cameraCaptureResult
            image.getFormat()
            processedImage = ImagePacket(
                image,
                exif,
                image.getFormat(),
                rotatedSize,
                cropRect,
                exifRotation,
                transform,
                captureResult
            )
        } else {
            val cropRect = request.cropRect
            val captureResult = (image.getImageInfo() as CameraImageInfo).cameraCaptureResult
            val transform = request.sensorToBufferTransform
            val size = Size(image.width, image.height)
            if (image.getFormat() == ImageFormat.JPEG) {
                // On this branch a JPEG must still have EXIF; checkNotNull throws
                // NullPointerException otherwise.
                Precondition.checkNotNull(exif, "JPEG image must have Exif.")
            }
            processedImage = ImagePacket(
                image,
                exif,
                image.getFormat(),
                size,
                cropRect,
                request.rotationDegrees,
                transform,
                captureResult
            )
        }
        return processedImage
    }

    /**
     * Loads the stored remote configuration, reading the key-value entry first and shared
     * preferences when that entry or its value is missing. A null or empty string yields defaults;
     * otherwise the JSON is parsed, decoded into ConfigPayload and mapped by SdkConfigMapper.
     */
    fun fetchRemoteConfig(context: Context, sdkInstance: SdkContext): RemoteConfigState {
        var config = RemoteConfigDefaults.create()
        try {
            SdkLogger.log(
                sdkInstance.logger, 0,
                null,
                null,
                RemoteConfigMessage(this, 0),
                7
            )

            val apiManager = InstanceCache.getNetworkRepository(context, sdkInstance)
            val stores = apiManager.localStore.storage as StorageBundle

            // fall back to the preference store when the key-value entry is missing
            val entry = stores.keyValueStore.get("remote_configuration")

            val attr = if (entry == null || entry.value == null) {
                stores.sharedPrefs.getString("remote_configuration", null)
            } else {
                entry.value
            }

            SdkLogger.log(
                sdkInstance.logger, 0,
                null,
                null,
                ValueMessage(this, 10, attr),
                7
            )

            // config is reassigned only after the whole expression finishes, so a parse or decode
            // failure leaves the defaults created at the start, and those are returned after the
            // error is logged.
            config = if (attr.isNullOrEmpty()) {
                RemoteConfigDefaults.create()
            } else {
                // Building the JSONObject throws JSONException on malformed text before decoding
                // starts; the parsed object is only passed to the log message.
                val jsonObject = JSONObject(attr)

                SdkLogger.log(
                    sdkInstance.logger, 0,
                    null,
                    null,
                    ValueMessage(this, 11, jsonObject),
                    7
                )

                val decoder = app.call.ui.createJsonPrinter(ChannelQueryConverters(24))
                val remoteConfigFromJson = decoder.decodeFromString(
                    ConfigPayload.Companion.serializer() as PayloadDeserializer,
                    attr
                ) as ConfigPayload
                SdkConfigMapper.fromPayload(remoteConfigFromJson)
            }
        } catch (e: Throwable) {
            SdkLogger.log(
                sdkInstance.logger, 1, e,
                null,
                RemoteConfigMessage(this, 1),
                4
            )
        }
        return config
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 returns a fixed description; other kinds use the default Object form.
            5 -> {
                "JavascriptConfig(isJavascriptEnabled=true)"
            }
            else -> super.toString()
        }
    }

    override fun createMap(): Any {
        // Each call returns a fresh map; ConcurrentHashMap rejects null keys and values with
        // NullPointerException.
        return ConcurrentHashMap<Any, Any>()
    }
}
