/*
 * Decides whether stop and resume callbacks are forwarded to the owner's event bus, based on a
 * list of tracked items. onStop sends StopEvent only if no item objects: a kind-0 item holding a
 * StreamVideo client objects while that client has an active or ringing call. Any other item
 * objects unless its LifecycleEvent is connected, connecting or temporarily disconnected. onResume
 * sends ResumeEvent only if every other-kind item is permanently or temporarily disconnected,
 * pending, idle or failed. Both methods log their decision at DEBUG under a fixed tag and pass a
 * suspended send result back to their caller.
 */
package video.lifecycle;

import kotlinx.coroutines.flow.StateFlow;

import connection.LifecycleOwner;

import connection.ConnectedState;
import connection.ConnectingState;
import connection.DisconnectedPermanentlyState;
import connection.DisconnectedTemporarilyState;
import connection.FailedState;
import connection.IdleState;
import connection.LifecycleEvent;
import connection.PendingState;
import connection.ResumeEvent;
import connection.StopEvent;

import io.getstream.video.android.core.ClientState;
import io.getstream.video.android.core.StreamVideo;
import Ef.O1_2;

import logging.LogContext;
import io.getstream.log.Priority;
import logging.LogRegistry;
import logging.LoggableFilter;
import logging.Logger2;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import tracking.LifecycleItem;

import java.util.List;

public final class VideoLifecycleHandler implements LifecycleCallback {

    public final LifecycleOwner owner;

    /**
     * Each item's kind selects how its state is read: 0 means a StreamVideo client (possibly
     * null), any other kind means a LifecycleEvent.
     */
    public final List<LifecycleItem> items;

    public VideoLifecycleHandler(List<LifecycleItem> items, LifecycleOwner owner) {
        this.items = items;
        this.owner = owner;
    }

    @Override
    public Object onStop(Continuation stopContinuation) {
        // Starts true, so an empty item list still sends StopEvent.
        boolean shouldDisconnect = true;
        for (LifecycleItem item : items) {
            boolean allowsDisconnect;
            switch (item.kind) {
                case 0: {
                    StreamVideo callSession = (StreamVideo) item.state.getValue();
                    boolean isActiveOrRinging = false;
                    // A null client counts as having no call, so it does not block the disconnect.
                    if (callSession != null) {
                        ClientState controller = ((O1_2) callSession).controller;
                        try {
                            boolean active = ((StateFlow) controller.activeCall).getValue() != null;
                            boolean ringing = ((StateFlow) controller.ringingCall).getValue() != null;
                            // Either an active or a ringing call is enough to block the
                            // disconnect; the debug line reports both values.
                            isActiveOrRinging = active || ringing;
                            LogContext callLogger = (LogContext) ((Lazy) controller.logger).getValue();
                            Logger2 callValidator = callLogger.logger;
                            Priority debug = Priority.DEBUG;
                            if (callValidator.isLoggable(debug, callLogger.tag)) {
                                callLogger.output.log(debug, callLogger.tag,
                                        "[hasActiveOrRingingCall] active: " + active + ", ringing: " + ringing,
                                        null);
                            }
                        } catch (Exception e) {
                            LoggableFilter safeValidator = LogRegistry.loggableFilter;
                            Priority error = Priority.ERROR;
                            if (safeValidator.isLoggable(error, "SafeCall")) {
                                LogRegistry.logger.log(error, "SafeCall",
                                        "Exception occurred: " + e.getMessage(), e);
                            }
                            // Any exception while reading the call state is logged under the
                            // SafeCall tag and treated as no call, which lets the disconnect
                            // proceed.
                            isActiveOrRinging = false;
                        }
                    }
                    allowsDisconnect = !isActiveOrRinging;
                    break;
                }
                default: {
                    LifecycleEvent event = (LifecycleEvent) item.state.getValue();
                    // Any other state, including a null event, fails every instanceof check and so
                    // blocks the disconnect.
                    allowsDisconnect = (event instanceof ConnectedState) ||
                        (event instanceof ConnectingState) || (event instanceof DisconnectedTemporarilyState);
                    break;
                }
            }
            // the first item that does not allow it ends the scan
            if (!allowsDisconnect) {
                shouldDisconnect = false;
                break;
            }
        }
        LogRegistry registry = LogRegistry.INSTANCE;
        LoggableFilter validator = LogRegistry.loggableFilter;
        Priority level = Priority.DEBUG;
        if (validator.isLoggable(level, "Video:LifecycleHandler")) {
            LogRegistry.logger.log(level, "Video:LifecycleHandler",
                    "[stopped] shouldDisconnect: " + shouldDisconnect, null);
        }
        if (shouldDisconnect) {
            LogContext context = owner.getLogger();
            Logger2 ownerValidator = context.logger;
            Priority info = Priority.INFO;
            if (ownerValidator.isLoggable(info, context.tag)) {
                context.output.log(info, context.tag, "[onStop] no args", null);
            }
            // send may suspend; returning the COROUTINE_SUSPENDED marker passes that suspension up
            // to the caller, otherwise the method finishes with Unit.
            Object result = owner.eventBus().send(stopContinuation, StopEvent.INSTANCE);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onResume(Continuation resumeContinuation) {
        // Starts true, so an empty item list still sends ResumeEvent.
        boolean shouldConnect = true;
        for (LifecycleItem item : items) {
            boolean allowsConnect;
            switch (item.kind) {
                case 0:
                    // Client items never block a resume, whatever their call state.
                    allowsConnect = true;
                    break;
                default:
                    LifecycleEvent event = (LifecycleEvent) item.state.getValue();
                    // Connected, connecting or a null event fail all five checks and block the
                    // resume; for example, one connected item stops ResumeEvent from being sent.
                    allowsConnect = (event instanceof DisconnectedPermanentlyState) ||
                        (event instanceof DisconnectedTemporarilyState) ||
                        (event instanceof PendingState) || (event instanceof IdleState) ||
                        (event instanceof FailedState);
                    break;
            }
            // the first item that does not allow it ends the scan
            if (!allowsConnect) {
                shouldConnect = false;
                break;
            }
        }
        LogRegistry registry = LogRegistry.INSTANCE;
        LoggableFilter validator = LogRegistry.loggableFilter;
        Priority level = Priority.DEBUG;
        if (validator.isLoggable(level, "Video:LifecycleHandler")) {
            LogRegistry.logger.log(level, "Video:LifecycleHandler",
                    "[resume] shouldConnect: " + shouldConnect, null);
        }
        if (shouldConnect) {
            LogContext context = owner.getLogger();
            Logger2 ownerValidator = context.logger;
            Priority verbose = Priority.VERBOSE;
            if (ownerValidator.isLoggable(verbose, context.tag)) {
                context.output.log(verbose, context.tag, "[onResume] no args", null);
            }
            // As in onStop, a suspended send is returned as-is so the caller suspends too;
            // otherwise Unit is returned.
            Object result = owner.eventBus().send(resumeContinuation, ResumeEvent.INSTANCE);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
