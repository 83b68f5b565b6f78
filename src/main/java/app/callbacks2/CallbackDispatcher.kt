/*
 * CallbackDispatcher packs many unrelated one-argument callbacks into one Function1 class. The
 * constructor's integer kind picks a branch in invoke, and target is cast to whatever that branch
 * needs. Each branch casts p1 to its expected type, does its work and returns either Unit or a
 * computed value. Nothing is kept between calls, so a dispatcher can fire any number of times.
 * Every kind outside 0..28, including negative ones, falls through to the modifier-resolver
 * branch, and a kind paired with a target or argument of the wrong type fails with
 * ClassCastException.
 */
package app.callbacks2

import android.location.Location
import android.os.Build
import android.os.CancellationSignal
import actionstate.LambdaDispatcher
import arcs.ArcMath
import cancelables.Cancelable
import collectionutils.CollectionJoiner
import collectionutils.StringArrays
import device.GeneratedDevice
import geometry.OffsetOps
import grants.PermissionHolder
import graphics.Canvas2
import graphics.DrawContext
import kotlinx.coroutines.launch
import locations.LocationReceiver
import logging.LogLevel
import markers.Marker
import network.ConnectionState
import packing.OffsetPacker
import permission.PermissionState
import app.permissions.ui.PermissionRequester
import app.permissions.ui.PermissionUtils
import progress.FloatProvider
import pushdevice.DeviceCompanion
import pushdevice.DeviceRepository
import pushdevice.PushDeviceBlock
import receivers.StateReceiver
import registry.Binding
import registry.Registry
import resolvers.ResolveMode
import resolvers.ValueResolver
import resources.Resource
import runtime.FloatState
import runtime.FrameClock
import runtime.IntState
import runtime.LongState
import runtime.MutableState2
import runtime.Recomposer
import runtime.RecomposerAction
import runtime.RecomposerState
import runtime.Stage
import runtime.State
import screens.ScreenDraw
import sessions.Failure
import sessions.Session
import subscribers.Notification
import subscribers.Subscriber
import subscriptions.Subscription
import text.ModifierRequest
import text.Resolver
import transition.ValueProvider
import units.Density
import units.PackedOffset
import writers.ResultWriter
import writers.WriteRequest
import writers.WriterHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// One function object for many small callbacks; `kind` selects the body that runs on `target`.
class CallbackDispatcher(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The subscriber's active subscription is cancelled and the field cleared, so a
                // later call finds null and skips cancelling it again.
                val subscription = p1 as Subscriber
                val active = subscription.activeSubscription
                if (active != null) {
                    subscription.cancel(active)
                    subscription.activeSubscription = null
                }
                val holder = target as ActionHolder
                val references = holder.references
                val sz = references.size
                // This is a linear search by equality in holder.references. idx stays -1 when the
                // list is empty or nothing matches, and only the first match is removed.
                var idx = -1
                if (sz > 0) {
                    idx = 0
                    while (true) {
                        if (references.items[idx] == subscription) {
                            break
                        }
                        idx++
                        if (idx >= sz) {
                            idx = -1
                            break
                        }
                    }
                }
                if (idx >= 0) {
                    holder.references.removeAt(idx)
                }
                // onEmpty fires whenever the list is empty after this step, even if the subscriber
                // was never in it.
                if (holder.references.isEmpty()) {
                    holder.onEmpty.invoke()
                }
                return Unit
            }
            1 -> {
                val canvasScope = p1 as Canvas2
                (target as ScreenDraw).invoke(canvasScope, null)
                return Unit
            }
            2 -> {
                val location = p1 as Location?
                val dCb = target as (Any?, Any?) -> Any?
                if (location != null) {
                    dCb.invoke(location.latitude, location.longitude)
                } else {
                    dCb.invoke(null, null)
                }
                return Unit
            }
            3 -> {
                val typeProjection = p1 as KTypeProjection
                val variance = typeProjection.variance
                var s: String
                // A null variance marks a star projection, which is rendered as "*".
                if (variance == null) {
                    s = "*"
                } else {
                    val type = typeProjection.type
                    var typeReference: TypeReference? = null
                    if (type is TypeReference) typeReference = type
                    // TypeReference.toString appends this suffix when reflection is unavailable,
                    // so it is stripped here. Other KType implementations use their own toString.
                    val typeString = typeReference?.toString()?.removeSuffix(" (Kotlin reflection is not available)") ?: type.toString()
                    // Ordinals 0, 1 and 2 follow KVariance's order INVARIANT, IN, OUT. An OUT
                    // projection of type T therefore yields "out " followed by T's string.
                    s = when (variance.ordinal) {
                        0 -> typeString
                        1 -> "in $typeString"
                        2 -> "out $typeString"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return s
            }
            4 -> {
                val notification = p1 as Notification
                (target as Subscription).deliver(notification)
                return Unit
            }
            5 -> {
                val state = p1 as PermissionState
                val cb = (target as PermissionHolder).callback
                // The PermissionState ordinal selects one callback. Any ordinal above 3 invokes
                // nothing.
                when (state.ordinal) {
                    0 -> cb.onPermissionRequested()
                    1 -> cb.onPermissionGranted()
                    2 -> cb.onPermissionDenied()
                    3 -> cb.onPermissionRationale()
                }
                return Unit
            }
            6 -> {
                val pushDevice = p1 as GeneratedDevice
                val logger = DeviceCompanion.logger()
                val level = LogLevel.DEBUG
                val tag = logger.tag
                // The message string is only built when the validator allows DEBUG for this tag.
                if (logger.validator.isLoggable(level, tag)) {
                    val message = "[registerPushDevice] pushDevice generated: $pushDevice"
                    logger.delegate.log(level, tag, message, null)
                }
                val repo = target as DeviceRepository
                // Registration continues asynchronously in the repository's scope, so invoke
                // returns before PushDeviceBlock runs.
                repo.scope.launch(block = PushDeviceBlock(repo, pushDevice, null))
                return Unit
            }
            7 -> {
                val state = p1 as ConnectionState
                (target as StateReceiver).emit(state)
                return Unit
            }
            8 -> {
                val results = p1 as Map<String, Boolean>
                // This collects the keys whose grant result is false. An empty result map counts
                // as fully granted.
                val denied = results.entries.filter { !it.value }.map { it.key }
                val req = target as PermissionRequester
                if (denied.isEmpty()) {
                    req.callback?.onGranted()
                } else {
                    val cb = req.callback
                    if (cb != null) {
                        // Only the first denied permission decides which category name is
                        // reported.
                        val first = CollectionJoiner.first(denied)
                        val categoryName: String = if (StringArrays.contains(first, PermissionUtils.locationPermissions)) {
                            "Lokasi"
                        } else {
                            // The storage list depends on SDK level. Level 33 and up uses
                            // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, 29 to 32 uses
                            // READ_EXTERNAL_STORAGE, and older devices use
                            // PermissionUtils.storagePermissions.
                            val storagePerms = if (Build.VERSION.SDK_INT >= 33) {
                                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                            } else {
                                PermissionUtils.storagePermissions
                            }
                            val isStorage = StringArrays.contains(first, storagePerms)
                            if (isStorage) {
                                "Storage"
                            } else if (StringArrays.contains(first, PermissionUtils.cameraPermissions)) {
                                "Kamera"
                            } else {
                                "Unknown"
                            }
                        }
                        cb.onMissing(categoryName)
                    }
                }
                // The requesting flag is reset on every path, including when no callback is set.
                req.requesting.value = false
                return Unit
            }
            9 -> {
                (p1 as Number).toFloat()
                return ValueResolver.resolve(target as ValueResolver).get(ResolveMode.DEFAULT)
            }
            10 -> {
                // The signal is cancelled only when completion carries a throwable. A null cause,
                // meaning normal completion, leaves it untouched.
                val err = p1 as Throwable?
                if (err != null) {
                    (target as CancellationSignal).cancel()
                }
                return Unit
            }
            11 -> {
                val req = p1 as WriteRequest
                ResultWriter.write(req, (target as WriterHolder).writer)
                return Unit
            }
            12 -> {
                val fn = target as ValueProvider
                (p1 as MutableList<Float>).add(fn.invoke() as Float)
                return true
            }
            13 -> {
                val cause = p1 as Throwable?
                val session = target as Session
                // trySend queues the failure without suspending. The resource is closed only if it
                // was already initialized, so cleanup never creates one just to close it.
                if (cause != null) {
                    session.channel.trySend(Failure(cause))
                }
                if (session.resource.isInitialized()) {
                    (session.resource.value as Resource).close()
                }
                return Unit
            }
            14 -> {
                val applyState = p1 as Boolean
                (target as Cancelable).stop()
                return Unit
            }
            15 -> {
                val targetObj = p1 as Marker
                val arr = (target as Registry).entries
                var found: Binding? = null
                var i = 0
                // This returns the first Binding whose marker equals p1, or null if there is none.
                // Entries that are not Binding are skipped.
                while (true) {
                    if (i >= arr.size) break
                    val el = arr[i]
                    if (el is Binding && el.marker == targetObj) {
                        found = el
                        break
                    }
                    i++
                }
                val result = found
                return result
            }
            16 -> {
                val sizeRef = target as State<*>
                // p1 is ignored. The packed offset in the state is split, each coordinate is
                // truncated toward zero by toInt (x 12.7 becomes 12, -3.9 becomes -3), and the
                // integers are repacked.
                val x = OffsetOps.xOf((sizeRef.value as OffsetOps).packedValue).toInt()
                val y = OffsetOps.yOf((sizeRef.value as OffsetOps).packedValue).toInt()
                val packed = OffsetPacker.pack(x, y)
                return PackedOffset(packed)
            }
            17 -> {
                val value = p1
                (target as LambdaDispatcher).invoke(value)
                // The argument is passed through unchanged after the dispatcher has seen it.
                return value
            }
            18 -> {
                val arcCtx = p1 as DrawContext
                val totalSweep = ((target as FloatProvider).current() as Number).toFloat()
                val arcM = ArcMath
                // The scale is the ratio of start sweep to end sweep, for example 90 / 180 = 0.5.
                // An end sweep of zero yields 1 instead of dividing by zero.
                val arcWidth = arcM.startSweep(arcCtx, totalSweep)
                val gapWidth = arcM.endSweep(arcCtx, totalSweep)
                val scale = if (gapWidth == 0f) 1f else arcWidth / gapWidth
                arcCtx.setScale(scale)
                arcCtx.setCap(arcM.defaultCap)
                return Unit
            }
            19 -> {
                (p1 as Number).toFloat()
                // The argument is ignored, and the result is always target's conversion of 56.
                return (target as Density).toPx(56)
            }
            20 -> {
                val range = p1 as IntRange
                // Substring by IntRange includes both ends, so 0..2 on "abcdef" gives "abc". A
                // range outside the text throws.
                return (target as CharSequence).substring(range)
            }
            21 -> {
                val locationReceiver = p1 as Location?
                (target as LocationReceiver).onLocation(locationReceiver!!)
                return Unit
            }
            22 -> {
                val cause = p1 as Throwable?
                FrameClock.choreographer.removeFrameCallback(target as FrameTicker)
                return Unit
            }
            23 -> {
                val cause = p1 as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                val recomposer = target as Recomposer
                // Under the recomposer lock, the state moves in one of two ways. If a result
                // continuation is waiting, the state moves to ShuttingDown, the continuation is
                // cancelled, pending is cleared and a RecomposerAction runs once the continuation
                // completes. Otherwise the exception is stored as the failure and the state goes
                // straight to ShutDown.
                synchronized(recomposer.lock) {
                    val cont = recomposer.resultCallback
                    if (cont != null) {
                        recomposer.stateFlow.value = RecomposerState.ShuttingDown
                        cont.cancel(exception)
                        recomposer.pending = null
                        cont.invokeOnCompletion(RecomposerAction(recomposer, 2, cause))
                    } else {
                        recomposer.failure = exception
                        recomposer.stateFlow.value = RecomposerState.ShutDown
                    }
                }
                return Unit
            }
            24 -> {
                val emitted = p1
                (target as Stage).emit(emitted)
                return Unit
            }
            25 -> {
                // Any Number is accepted and converted. For example, 3.9 sent to the IntState
                // branch becomes 3, because Double.toInt truncates.
                val f = (p1 as Number).toFloat()
                (target as FloatState).set(f)
                return Unit
            }
            26 -> {
                val i = (p1 as Number).toInt()
                (target as IntState).set(i)
                return Unit
            }
            27 -> {
                val l = (p1 as Number).toLong()
                (target as LongState).set(l)
                return Unit
            }
            28 -> {
                val newValue = p1
                (target as MutableState2).value = newValue
                return Unit
            }
            else -> {
                // The request is copied with null in its first slot and given modifier, index,
                // count and payload in that order. The value of the resolver's result is returned.
                val reqB = p1 as ModifierRequest
                val mod = reqB.modifier
                val idx = reqB.index
                val payload = reqB.payload
                val limit = reqB.count
                val compatReq = ModifierRequest(null, mod, idx, limit, payload)
                return (target as Resolver).resolve(compatReq).value
            }
        }
    }
}
