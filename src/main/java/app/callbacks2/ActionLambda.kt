/*
 * Implements one reusable one-argument callback whose switchIndex picks the branch that runs,
 * while capturedA and capturedB are cast to whatever that branch needs. Several branches register
 * a listener, receiver, observer or job and return a disposable or callback that later undoes the
 * work. Branches 2 and 3 work as a pair. Branch 2 builds the PendingResult for a window attach,
 * and branch 3 tears it down when the suspension in suspendUntilAttached is cancelled. Other
 * branches build context-menu items, semantics, draw transforms and outline clipping, route
 * permission results, drain a closed queue, or complete a location request.
 */
package app.callbacks2

import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.view.Choreographer
import androidx.work.impl.WorkerStoppedException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.activityresult.ActivityResultHandler
import app.animation.ValueHolder
import androidx.compose.ui.unit.LayoutDirection
import app.cache.ContentDrawScope3
import app.callbacks.ComposeCallback
import app.call.member.CallState
import app.calls.CallStateJob
import app.call.member.ListEntry
import app.graphics.DrawScope
import app.chat.ui.TextLabelLambda
import app.compat.ReceiverCompat
import app.compose2.ActionThunk
import app.composition.TrackedContentLambda
import app.contextmenu.ComposerMarker
import app.contextmenu.ComposerScope
import app.draw.ContentDrawScope
import app.drawing.DrawState
import app.drawing.Endpoint
import app.errorhandlers.ErrorHandlerRegistry
import app.errorkinds.ErrorKind
import app.errors.ErrorFactory
import app.eventhandling.DispatchLambda
import app.events.ParseResult
import app.events.VideoEvent
import app.frames.ContentHolder
import app.frames.Registration
import app.functions.CleanupDisposable
import java.util.concurrent.Future
import app.geometry.SizeOps
import app.gestures.DragState
import app.graphics.Border2
import app.graphics.Brush
import app.graphics.Color2
import app.graphics.ContentDrawScope2
import app.handlers.RequestHandler
import app.helpers.SupportUtils
import app.host.DrawTransform
import app.input.InputActions
import app.input.InputState
import app.insets.Border
import app.insets.Holder2
import app.insets.Holder3
import app.insets.Insets2
import app.insets.InsetsHolder
import app.lambdas.SessionLambda
import app.lifecycle.LifecycleState
import logging.LogLevel
import logging.LogRegistry
import app.math.NumberUtils
import app.events.EventParser as ComponentHolder
import app.queue.QueueContext as NotificationContext
import app.output.ResultHolder
import app.permissions.PermissionEntry
import app.permissions.PermissionHolder
import app.pip.PipModeListener
import app.providers.Provider
import app.queue.ActionQueueHolder
import app.queue.ProducerSink
import app.queue.QueueResults
import app.queue.ResultSink
import app.receivers.ReceiverCallback
import app.requests.Request
import result.Err
import result.Ok
import app.results.Result2
import androidx.compose.runtime.DisposableEffectScope
import app.runtime.FloatState
import app.runtime.ValueState
import app.dispatch.MultiTypeHolder
import app.semantics.ActionHolder
import app.semantics.ActionKeys
import app.semantics.HostScope
import app.semantics.PropertyKeys
import app.semantics.Tokens
import app.input.SelectionAdjustment as FirebaseServiceAdapter
import app.signals.SignalSource
import app.startup.StartupHost
import app.states.StateHolder
import app.stateholders.StateHolder2
import app.support.ErrorDetails
import tracking.VisibilityTracker as VisibilityRegistry
import app.tasks.FirebaseServiceAdapter2
import app.text.Clipboard
import androidx.core.app.OnPictureInPictureModeChangedProvider as HostActivity
import visibility.Visibility as VisibilityState
import app.widgets.ComposerHolder
import app.widgets.Dimens
import app.widgets.Provider2
import app.widgets.Transform
import app.work.WorkerHolder

/**
 * Each instance is fixed to one branch at construction. A mismatch between switchIndex and the
 * runtime types of capturedA, capturedB or the argument fails with a ClassCastException inside
 * invoke.
 */
class ActionLambda(val capturedA: Any?, val switchIndex: Int, val capturedB: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Acts as a flag in branch 9, where it becomes 1 once a selection was applied. In branch
        // 10 it stays 0 and supplies the disabled value for the select-all item.
        var i = 0
        return when (switchIndex) {
            0 -> {
                // The scope argument is unused. Registration goes to the application context, and
                // the returned CleanupDisposable holds the original context and the callbacks for
                // later undoing.
                val scope = argument as DisposableEffectScope?
                val context = capturedA as Context
                val applicationContext = context.applicationContext
                val callbacks = capturedB as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                CleanupDisposable(context, 19, callbacks)
            }

            1 -> {
                // Same pattern as branch 0 but for the trim-memory callbacks, with a different
                // CleanupDisposable kind.
                val scope = argument as DisposableEffectScope?
                val context = capturedA as Context
                val applicationContext = context.applicationContext
                val callbacks = capturedB as TrimMemoryCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                CleanupDisposable(context, 20, callbacks)
            }

            2 -> {
                val scope = argument as CoroutineScope?
                val attacher = capturedB as WindowRecomposerAttacher
                // The SessionLambda wraps the attacher and is handed to the new PendingResult,
                // which becomes this branch's return value.
                val onDispose = SessionLambda(25, attacher)
                val host = capturedA as StartupHost
                PendingResult(host, onDispose)
            }

            3 -> {
                val cause = argument as Throwable?
                val pendingResult = capturedA as PendingResult
                // Disposal and release happen under the PendingResult lock, so a registration
                // cannot be added or released concurrently while the list is being emptied.
                synchronized(pendingResult.lock) {
                    pendingResult.disposed = true
                    val registrations = pendingResult.registrations
                    val count = registrations.count
                    for (index in 0 until count) {
                        // Registrations are held weakly, so an entry whose target was already
                        // collected yields null and is skipped.
                        val registration = (registrations.items[index] as WeakReference<*>).get() as Registration?
                        if (registration != null) {
                            val handle = registration.handle
                            if (handle != null) {
                                registration.release(handle)
                                // Clearing the handle after release prevents a second release of
                                // the same handle.
                                registration.handle = null
                            }
                        }
                    }
                    // Emptying the list after the loop drops the weak references to every
                    // registration, including the ones already collected.
                    pendingResult.registrations.clear()
                }

                (capturedB as WindowRecomposerAttacher).frameHolder.session.end()
                // The frame session is ended outside the lock, after all registrations have been
                // released.
                Unit
            }

            4 -> {
                val cause = argument as Throwable?
                val viewCallbacks = capturedA as ViewCallbacks
                val frameCallback = capturedB as FrameCallback
                synchronized(viewCallbacks.lock) {
                    // Removal is done under the ViewCallbacks lock so it does not race with code
                    // that reads or modifies frameCallbacks.
                    viewCallbacks.frameCallbacks.remove(frameCallback)
                }
                Unit
            }

            5 -> {
                // The holder's choreographer is cast to the platform Choreographer so the same
                // FrameCallback can be unregistered directly. The cause is ignored.
                val cause = argument as Throwable?
                ((capturedA as ChoreographerHolder).choreographer as Choreographer)
                    .removeFrameCallback(capturedB as FrameCallback)
                Unit
            }

            6 -> {
                val holder = argument as LifecycleHolder
                val observer = capturedA as LifecycleObserverImpl
                // A disposed observer ignores the call entirely. The content is not even stored in
                // that case.
                if (!observer.disposed) {
                    val lifecycle = holder.lifecycleOwner.lifecycle
                    val content = capturedB as TrackedContentLambda
                    // The latest content is stored before either path, so whichever path runs
                    // later can see the most recent value.
                    observer.lastContent = content
                    // On the first call the observer is only attached to the lifecycle, and the
                    // content is applied later by the observer. Later calls set the content at
                    // once, but only if the lifecycle is at least CREATED.
                    if (observer.addedLifecycle == null) {
                        observer.addedLifecycle = lifecycle
                        lifecycle.addObserver(observer)
                    } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                        observer.original.setContent(
                            TrackedContentLambda(SetContentLambda(observer, content, 1), -2000640158, true)
                        )
                    }
                }
                Unit
            }

            7 -> {
                // Only a WorkerStoppedException supplies a stop reason. stop records it only while
                // the worker's stop reason still holds -256, so the first recorded reason is kept.
                // The future is cancelled for any cause, including null.
                val cause = argument as Throwable?
                if (cause is WorkerStoppedException) {
                    val reason = cause.reason
                    (capturedA as WorkerHolder).stop(reason)
                }

                (capturedB as Future<*>).cancel(false)
                Unit
            }

            8 -> {
                val match = argument as MatchResult
                val start = capturedA as Ref.IntRef
                // The start is written only while it is still -1, so it keeps the first match's
                // start. The end is overwritten on every match. For matches covering 3..5 and then
                // 9..10, start ends at 3 and end at 11.
                if (start.element == -1) {
                    start.element = match.range.first
                }

                // The range's last index is inclusive, so one is added to get an exclusive end.
                val end = match.range.last + 1
                (capturedB as Ref.IntRef).element = end

                ""
            }

            9 -> {
                val dragEvent = argument as DragState
                val position = dragEvent.position
                val adjustment = capturedB as FirebaseServiceAdapter
                val selectionHolder = capturedA as MultiTypeHolder
                val inputState = selectionHolder.state as InputState
                // A selection is applied only when the field is active, its text is non-empty and
                // a layout result exists. Otherwise the drag event is left unconsumed.
                if (inputState.isActive() && inputState.currentValue().annotatedText.text.length != 0) {
                    val layoutHolder = inputState.layoutHolder
                    if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                        selectionHolder.applySelection(inputState.currentValue(), position, false, adjustment)
                        i = 1
                    }
                }

                if (i != 0) {
                    dragEvent.consume()
                }
                Unit
            }

            10 -> {
                val menu = argument as ComposerScope
                val inputState = capturedA as InputState
                // A ContentHolder transformation disables cut and copy but not paste or
                // select-all.
                val transformed = inputState.transformation is ContentHolder
                // A collapsed selection, meaning no characters are selected, disables cut and
                // copy.
                val collapsed = Clipboard.isEmpty(inputState.currentValue().selection)
                val editableState = inputState.editableState
                // Cut additionally requires the field to be editable. Copy does not.
                val canCut = !collapsed && (editableState.value as Boolean) && !transformed
                val cutLabel = TextLabelLambda(1, 2)
                val marker = capturedB as ComposerMarker
                // The four items are added in the order cut, copy, paste, select-all, with
                // InputActions indices 0 to 3 in the same order.
                ComposerScope.addItem(menu, cutLabel, canCut, InputActions(marker, inputState, 0))
                val canCopy = (!collapsed) && (!transformed)
                ComposerScope.addItem(
                    menu,
                    TextLabelLambda(2, 2),
                    canCopy,
                    InputActions(marker, inputState, 1)
                )
                // Paste is enabled only when the field is editable and the clipboard's primary
                // clip declares a text MIME type. A missing clipboard or missing clip description
                // leaves it disabled.
                val canPaste = (editableState.value as Boolean)
                    && inputState.clipboard?.let { (it as ClipboardHolder).clipboardManager.primaryClipDescription }
                    ?.hasMimeType("text/*") == true

                ComposerScope.addItem(menu, TextLabelLambda(3, 2), canPaste, InputActions(marker, inputState, 2))
                // Select-all is enabled only while the selection length differs from the text
                // length. For 10 characters with 0..10 selected the lengths match, so the flag
                // takes i, which is 0, and the item is disabled.
                val selectAllFlag =
                    if (Clipboard.length(inputState.currentValue().selection) != inputState.currentValue().annotatedText.text.length) 1 else i
                ComposerScope.addItem(menu, TextLabelLambda(4, 2), selectAllFlag != 0, InputActions(marker, inputState, 3))
                Unit
            }

            11 -> {
                val result = argument as ResultHolder
                Intrinsics.checkNotNullParameter(result, "it")
                (capturedA as Job).cancel(null)
                ((capturedB as ProducerSink) as ResultSink).offer(result)
                Unit
            }

            12 -> {
                val insets = argument as Insets2
                val source = capturedB as Holder2
                // The new insets are paired with the captured source holder, and the pair replaces
                // the value held by the state.
                val combined = Holder3(source, insets)
                (capturedA as StateHolder).state.setValue(combined)
                Unit
            }

            13 -> {
                Intrinsics.checkNotNullParameter(
                    argument as DisposableEffectScope, "\$this\$DisposableEffect"
                )

                val state = capturedB as ValueState
                val listener = PipModeListener(state, 1)
                val activity = capturedA as HostActivity
                // The listener is registered on the activity. The CleanupDisposable returned below
                // keeps both the activity and the listener for removal.
                activity.addOnPictureInPictureModeChangedListener(listener)
                CleanupDisposable(activity, 21, listener)
            }

            14 -> {
                Intrinsics.checkNotNullParameter(
                    argument as DisposableEffectScope, "\$this\$DisposableEffect"
                )

                val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                val state = capturedB as ValueState
                val receiver = ReceiverCallback(2, state)
                val sdkInt = Build.VERSION.SDK_INT
                val context = capturedA as Context
                // From API 33 onward registration goes through ReceiverCompat.register. Older
                // versions call registerReceiver on the context directly.
                if (sdkInt >= 33) {
                    ReceiverCompat.register(context, receiver, filter)
                } else {
                    context.registerReceiver(receiver, filter)
                }

                CleanupDisposable(context, 22, receiver)
            }

            15 -> {
                val cause = argument as Throwable?
                (capturedA as ExceptionHandler).invoke(cause)
                val notificationContext = capturedB as NotificationContext
                (notificationContext.queue as ActionQueueHolder).closeWith(cause, false)
                // Every element still buffered after closing is handed to the global handler along
                // with the cause. The loop stops at the first poll that yields no value.
                while (true) {
                    val element =
                        QueueResults.valueOrNull((notificationContext.queue as ActionQueueHolder).poll()) ?: break
                    ErrorHandlerRegistry.handler.invoke(element, cause)
                }
                Unit
            }

            16 -> {
                Intrinsics.checkNotNullParameter(
                    argument as DisposableEffectScope, "\$this\$DisposableEffect"
                )

                val permissionHolder = capturedA as PermissionHolder
                // Storing the launcher on the holder is the effect's setup. The ComposeCallback
                // returned here is what the effect runs later.
                permissionHolder.launcher = capturedB as ActivityResultHandler
                ComposeCallback(13, permissionHolder)
            }

            17 -> {
                val results = argument as Map<*, *>
                Intrinsics.checkNotNullParameter(
                    results,
                    "permissionsResult"
                )
                val permissionHolder = capturedA as PermissionHolder
                // For each permission in the result map, the first entry with a matching name is
                // refreshed, provided the map holds a non-null value for it. Names with no
                // matching entry are skipped. The whole map is then forwarded to capturedB.
                for (permission in results.keys as Set<String>) {
                    val found =
                        (permissionHolder.permissions as Iterable<Any?>).firstOrNull { ((it as PermissionEntry).name == permission) }
                    val entry = found as PermissionEntry?
                    if (entry != null && results[permission] as Boolean? != null) {
                        entry.refreshStatus()
                    }
                }

                (capturedB as Function1<Any?, Unit>).invoke(results)
                Unit
            }

            18 -> {
                val granted = argument as Boolean
                (capturedA as PermissionEntry).refreshStatus()
                (capturedB as Function1<Any?, Unit>).invoke(granted)
                Unit
            }

            19 -> {
                Intrinsics.checkNotNullParameter(
                    argument as DisposableEffectScope, "\$this\$DisposableEffect"
                )

                val entry = capturedA as ListEntry
                val entryId = entry.id
                val visibility = VisibilityState.VISIBLE
                val callState = capturedB as CallState
                // The entry is marked VISIBLE under its id as soon as the effect starts. The
                // returned CleanupDisposable holds the entry and the call state for the matching
                // cleanup.
                VisibilityRegistry.update(entryId, callState, visibility)
                CleanupDisposable(entry, 23, callState)
            }

            20 -> {
                Intrinsics.checkNotNullParameter(
                    argument as DisposableEffectScope, "\$this\$DisposableEffect"
                )

                val callState = capturedA as CallState
                val controller = callState.controller
                val signals = capturedB as SignalSource
                // Any job launched earlier on this controller is cancelled first, so repeated
                // effects leave only the newest CallStateJob running from here.
                val previousJob = controller.job
                if (previousJob != null) {
                    previousJob.cancel(null)
                }

                controller.job = controller.scope.launch(
                    block = CallStateJob(signals, controller, null) as suspend CoroutineScope.() -> Unit
                )
                ComposeCallback(15, callState)
            }

            21 -> {
                val layer = argument as ContentDrawScope2
                val offset =
                    ((capturedA as ComposerHolder).model.offsetState as FloatState).floatValue()
                val height = SizeOps.height(layer.size)
                // The transform is left untouched when the offset or height is NaN or the height
                // is zero, which also avoids dividing by zero below.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val scale = ((capturedB as ValueHolder).currentValue() as Number).toFloat()
                    layer.setScaleX(Transform.horizontalScale(layer, scale))
                    layer.setScaleY(Transform.verticalScale(layer, scale))
                    // The vertical origin value is (offset + height) / height. For an offset of 20
                    // and a height of 100 it is 1.2, and for an offset of 0 it is 1.0.
                    layer.setTransformOrigin(Color2.transformOrigin(0.5f, (offset + height) / height))
                }
                Unit
            }

            22 -> {
                val receiver = argument as HostScope
                val properties = Tokens.properties
                val floatProperty = PropertyKeys.floatProperty
                val property = Tokens.properties[9]
                // The float property is set to 1.0, the description comes from capturedA, and the
                // click action wraps capturedB.
                floatProperty.assign(receiver, 1.0f)
                Tokens.setDescription(
                    receiver,
                    capturedA as String
                )
                val onClick = capturedB as Function0<Unit>
                val thunk = ActionThunk(7, onClick)
                receiver.put(ActionKeys.click, ActionHolder(null, thunk))
                Unit
            }

            23 -> {
                val drawScope = argument as ContentDrawScope
                val labelSize = (((capturedA as Provider).get() as SizeOps).packedValue)
                val labelWidth = SizeOps.width(labelSize)
                // A label with zero or negative width skips clipping and draws the content
                // unchanged.
                if (labelWidth > 0.0f) {
                    val padding = drawScope.toPx(Dimens.labelPadding)
                    val start = drawScope.toPx((capturedB as Border).startPadding(drawScope.layoutDirection)) - padding
                    val two = 2f
                    // The cutout spans from the start padding minus one padding to the label width
                    // plus two paddings past it. With a padding of 4, a start padding of 16 and a
                    // width of 40, start is 12, right is 60 and left is 12.
                    var right = padding * two + (labelWidth + start)
                    val drawContext = drawScope.drawContext
                    // The outline cutout is mirrored for right-to-left layouts.
                    val left = when (drawScope.layoutDirection) {
                        LayoutDirection.Rtl -> SizeOps.width(drawContext.size()) - right
                        else -> NumberUtils.coerceAtLeast(start, 0.0f)
                    }
                    when (drawScope.layoutDirection) {
                        // In right-to-left layouts both edges are measured from the right side.
                        // With a draw width of 300 the example above becomes left 240 and right
                        // 288.
                        LayoutDirection.Rtl -> right = SizeOps.width(drawContext.size()) - NumberUtils.coerceAtLeast(start, 0.0f)
                        else -> {}
                    }
                    val labelHeight = SizeOps.height(labelSize)
                    // The clip band is centred on y = 0, reaching half the label height above and
                    // below it.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawState = drawContext.drawState
                    val previousSize = drawState.size()
                    // The canvas is saved before clipping. The finally block restores the draw
                    // state and its previous size even if drawing the content throws.
                    drawState.canvas().save()
                    try {
                        ((drawState.transform as DrawTransform).drawState as DrawState).canvas()
                            .clipRect(left, top, right, bottom, 0)
                        drawScope.drawContent()
                    } finally {
                        SupportUtils.restoreDrawState(drawState, previousSize)
                    }
                } else {
                    drawScope.drawContent()
                }
                Unit
            }

            24 -> {
                val insets = argument as Insets2
                val source = capturedB as InsetsHolder
                val combined = Holder3(source, insets)
                (capturedA as StateHolder2).state.setValue(combined)
                Unit
            }

            25 -> {
                val drawScope = argument as DrawScope
                val color = (capturedB as Provider2).color()
                Color2.drawOutline(drawScope, capturedA as Brush, color)
                Unit
            }

            26 -> {
                val cacheScope = argument as ContentDrawScope3
                val size = cacheScope.cacheParams.size()
                val layoutDirection = cacheScope.cacheParams.layoutDirection
                // The outline is built from the cache's current size and layout direction. Drawing
                // is then delegated to a nested ActionLambda on branch 25, which receives the
                // outline and the colour provider.
                val outline = (capturedA as Border2).createOutline(
                    size,
                    layoutDirection,
                    cacheScope
                )
                val colorProvider = capturedB as Provider2
                val drawOutline = ActionLambda(outline, 25, colorProvider)
                cacheScope.onDraw(DispatchLambda(21, drawOutline))
            }

            27 -> {
                val request = argument as Request
                Intrinsics.checkNotNullParameter(request, "it")
                ((capturedA as NotificationContext).handler as RequestHandler).handle(capturedB as Endpoint, request)
            }

            28 -> {
                val error = argument as Result2<*>
                Intrinsics.checkNotNullParameter(
                    error,
                    "parseChatError"
                )
                val logRegistry = LogRegistry::class.java
                val filter = LogRegistry.loggableFilter
                val level = LogLevel.DEBUG
                // The raw error is logged at debug level only when that level is enabled for the
                // Video:VideoParser tag.
                if (filter.isLoggable(level, "Video:VideoParser")) {
                    LogRegistry.logger.log(level, "Video:VideoParser", "[decode#recover] raw: $error", null)
                }

                // The captured string is decoded as a VideoEvent. When the decode fails, a
                // ParseResult carrying a CANT_PARSE_EVENT error built from the original error is
                // returned.
                val outcome =
                    (capturedA as ComponentHolder).decode(VideoEvent::class.java, capturedB as String)
                if (outcome is Ok) {
                    throw SupportUtils.asException(outcome.value)
                }

                if (outcome !is Err) {
                    throw NoWhenBranchMatchedException()
                }

                val failure = ErrorFactory.create(
                    ErrorKind.CANT_PARSE_EVENT,
                    ErrorDetails.describe(error),
                    2
                )
                ParseResult(failure, null)
            }

            else -> {
                // A non-null location completes the adapter with a result. A null location
                // completes it with the captured exception instead.
                val location = argument as Location?
                val completion = capturedA as FirebaseServiceAdapter2
                if (location != null) {
                    completion.setResult(location)
                } else {
                    completion.setException((capturedB as Exception))
                }
                Unit
            }
        }
    }
}
