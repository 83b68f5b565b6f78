/*
 * Implements a set of unrelated callbacks in one class, where the constructor's kind picks the
 * branch that each multi-way method takes. apply turns an input into rows or bytes: kind 0 reads
 * transport contexts out of an SQLite database, kind 8 encodes a message, and kinds other than 0,
 * 1 and 8 serialize a stored proto into an exactly sized array. create builds Firebase components
 * or a user-agent builder, gammaCorrect converts between linear and sRGB values, and drawTexture
 * answers a camera surface request with an off-screen texture. No method keeps state beyond kind,
 * so calls can come in any order.
 */
package app.adapter

import app.async.ActionCallback

import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.util.Base64
import android.view.Surface

import animation.EasingCurve

import callbacks.StatusCallback

import camera.CameraOption
import camera.CameraOptions
import androidx.camera.core.SurfaceRequest as SurfaceOrder
import camera.SurfaceRequestHandler

import capture.SurfaceCleanup

import color.TransferCurve

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.protobuf.p_2

import com.google.firebase.components.ComponentFactory as InstanceFactory
import com.google.firebase.components.Qualified as QualifiedType
import components.RegistrarProcessor

import com.google.firebase.components.ComponentContainer as ComponentLookup

import encoding.MessageEncoders

import com.google.android.datatransport.runtime.TransportContext as ContextInfo

import app.mapping.Mapper

import io.getstream.log.android.file.StreamLogFileProvider

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList

import lifecycle.Releasable

import logging.LogLevel
import logging.LoggableFilter as Logger2

import logoutput.LogSink
import logoutput.LogStore

import com.google.android.datatransport.runtime.util.PriorityMapping as PriorityCodes

import messaging.MessageWrapper

import remote.FetchResponse

import app.result.Outcome

import storage.StoredProto

import tasks.ContinuationStep
import tasks.Modifier2
import tasks.SuccessStep

import app.transport.Transformer

import app.call.ui.ListUtils
import app.call.ui.immediateExecutor

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import versions.LibraryVersionInfo
import versions.UserAgentBuilder
import versions.VersionRegistry

/**
 * kind is fixed at construction and is the only field; apply, create, gammaCorrect, isLoggable and
 * statusCode switch on it, while the remaining overrides ignore it.
 */
class MultiFunctionAdapter(@JvmField val kind: Int) :
    QueryFunction,
    Mapper,
    InstanceFactory<Any?>,
    SurfaceRequestHandler,
    ContinuationStep,
    Releasable,
    Transformer,
    StatusCallback,
    TransferCurve,
    Logger2,
    LogSink,
    LogStore,
    EasingCurve,
    ActionCallback,
    SuccessStep,
    RegistrarProcessor {
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val db = input as SQLiteDatabase
                // The join with events plus distinct returns each context that has at least one
                // event exactly once; contexts with no events are skipped.
                val cursor = db.rawQuery("""SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id""".trimIndent(), arrayOf<String>())
                val arrayList = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = ContextInfo.builder()
                        builder.setBackendName(cursor.getString(1))
                        // Column 2 holds the stored integer priority, which is mapped back through
                        // PriorityMapping.valueOf.
                        builder.setPriority(PriorityCodes.valueOf(cursor.getInt(2)))
                        val string = cursor.getString(3)
                        // Extras are stored as Base64 text and decoded with default flags (0); a
                        // NULL column stays null rather than becoming an empty array.
                        builder.setExtras(if (string == null) null else Base64.decode(string, 0))
                        arrayList.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to map; the
                    // exception then propagates and no list is returned.
                    cursor.close()
                }
                arrayList
            }
            1 -> {
                val list = input as List<*>?
                val option: CameraOption = CameraOptions.DEFAULT
                null
            }
            8 -> {
                val message = input as MessageWrapper
                val encoder = MessageEncoders.encoder
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    // On IOException the catch is empty, so whatever bytes reached the stream
                    // before the failure are returned.
                    encoder.encode(message, byteArrayOutputStream)
                } catch (e: IOException) {
                }
                byteArrayOutputStream.toByteArray()
            }
            else -> {
                val message: p_2 = input as StoredProto
                try {
                    // The value from h sizes the array; after i writes into the output built over
                    // it, output.f must match that size or an IllegalStateException is thrown, so
                    // callers only receive a fully filled array.
                    val size = message.h(null)
                    val bytes = ByteArray(size)
                    val output = com.google.protobuf.f_2(size, bytes)
                    message.i(output)
                    if (size - output.f != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    bytes
                } catch (e2: IOException) {
                    // An IOException is rethrown unchecked, wrapped with the class name.
                    throw RuntimeException("Serializing " + StoredProto::class.java.name + " to a byte array threw an IOException (should never happen).", e2)
                }
            }
        }
    }

    override fun create(container: ComponentLookup): Any? {
        return when (kind) {
            2 -> {
                // Kinds 2 and 7 take the first component the registrar declares and run its
                // factory against the given container.
                FirebaseInstallationsRegistrar().components[0].factory.create(container)
            }
            7 -> {
                FirebaseMessagingRegistrar().components[0].factory.create(container)
            }
            9 -> {
                FirebasePerfRegistrar.a(container)
            }
            25 -> {
                AbtRegistrar.a(container)
            }
            else -> {
                // Collects every unqualified LibraryVersionInfo registered in the container as the
                // set handed to UserAgentBuilder.
                val set = container.setOf(QualifiedType.unqualified(LibraryVersionInfo::class.java))
                var registry = VersionRegistry.instance
                if (registry == null) {
                    // Double-checked locking: the second read inside the lock keeps two racing
                    // threads from each creating and publishing a VersionRegistry.
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                UserAgentBuilder(set, registry)
            }
        }
    }

    /**
     * release and clear do nothing for any kind.
     */
    override fun release() {}

    override fun clear() {
        // no-op
    }

    /**
     * Identity curve: the output equals the input for every value.
     */
    override fun passThrough(linear: Float): Float = linear

    override fun gammaCorrect(linear: Double): Double {
        return when (kind) {
            11 -> {
                // linear to sRGB-encoded
                var absLinear = if (linear < 0.0) -linear else linear
                val divisor: Double
                // Above the threshold the curve is 1.055·x^(1/2.4) − 0.055, written as subtracting
                // 0.0521 and dividing by 0.9479; below it the value is scaled by 12.92. Example:
                // 0.5 gives 0.5^0.41667 ≈ 0.7492, minus 0.0521 ≈ 0.6971, divided by 0.9479 ≈
                // 0.7354.
                if (absLinear >= 0.0031308049535603718) {
                    absLinear = Math.pow(absLinear, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                // The curve runs on the magnitude and copySign restores the input's sign, so
                // negative inputs mirror positive ones; -0.5 gives about -0.7354.
                Math.copySign(absLinear / divisor, linear)
            }
            12 -> {
                // sRGB-encoded to linear
                val absLinear = if (linear < 0.0) -linear else linear
                // Inverse of kind 11: above 0.04045 it computes ((x + 0.055)/1.055)^2.4, else
                // x/12.92. Example: 0.7354 gives 0.9479·0.7354 + 0.0521 ≈ 0.7492, and that raised
                // to 2.4 ≈ 0.5.
                val gamma = if (absLinear >= 0.04045) {
                    Math.pow(
                        0.9478672985781991 * absLinear + 0.05213270142180095,
                        2.4
                    )
                } else {
                    absLinear * 0.07739938080495357
                }
                Math.copySign(gamma, linear)
            }
            else -> linear
        }
    }

    override fun drawTexture(request: SurfaceOrder) {
        // Texture name 0 followed by detachFromGLContext leaves the SurfaceTexture tied to no GL
        // context; its default buffer size is set to the requested resolution.
        val dummyTexture = SurfaceTexture(0)
        dummyTexture.setDefaultBufferSize(
            request.resolution.width,
            request.resolution.height
        )
        dummyTexture.detachFromGLContext()
        val surfaceRequest = Surface(dummyTexture)
        // CameraX calls the SurfaceCleanup listener through immediateExecutor once the surface is
        // done with, and the listener is handed both the Surface and its SurfaceTexture.
        request.provideSurface(
            surfaceRequest,
            immediateExecutor,
            SurfaceCleanup(surfaceRequest, 1, dummyTexture)
        )
    }

    /**
     * Always returns an already-completed Task holding null, whatever FetchResponse is passed; a
     * ticket of another type makes the cast throw.
     */
    override fun toResult(ticket: Any?): Task<Any?>? {
        val response = ticket as FetchResponse?
        return Tasks.forResult(null)
    }

    override fun perform(it: Outcome) {
        // no-op
    }

    override fun isLoggable(level: LogLevel, tag: String): Boolean {
        return when (kind) {
            14 -> {
                LogLevel.VERBOSE
                // Kind 14 accepts only levels whose numeric level is 6 or above; every other kind
                // accepts all levels and tags.
                if (level.level < 6) false else true
            }
            else -> {
                StreamLogFileProvider::class
                true
            }
        }
    }

    override fun getComponents(registrar: ComponentRegistrar): List<*> {
        // Returns the registrar's components as they are.
        return registrar.components
    }

    override fun statusCode(ticket: Modifier2?): Any {
        // Kind 4 reports 403 and every other kind reports -1; the ticket is never read.
        return if (kind != 4) -1 else 403
    }
}
