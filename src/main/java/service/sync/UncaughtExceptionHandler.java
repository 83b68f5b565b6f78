/*
 * Coroutine exception handler registered under ExceptionHandlerKey that routes an uncaught
 * coroutine exception to the logger of the object it was built for. Each constructor fixes kind
 * and target together, and handleException switches on kind to cast target back to that type. For
 * a sync repository, call service or call scope it fetches that owner's LogContext and logs at
 * ERROR with the throwable when the filter allows; for an activity task it logs nothing.
 */
package service.sync;

import io.getstream.video.android.core.notifications.internal.service.CallService;

import kotlinx.coroutines.CoroutineExceptionHandler;

import call.CallScope;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import dispatch.ExceptionHandlerKey;

import logging.LogContext;

import io.getstream.log.Priority;

import logging.LoggableFilter;

import compat.ActivityTask;

public final class UncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // selects which owner's logger reports the exception
    public final int kind;
    /**
     * Owner object whose type must match kind, because handleException casts it without a check;
     * for example, kind 2 expects a CallScope.
     */
    public final Object target;

    public UncaughtExceptionHandler(ActivityTask activityTask) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 3;
        this.target = activityTask;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (kind) {
            case 0: {
                LogContext logContext = ((SyncRepository) target).getLogger();
                LoggableFilter filter = logContext.filter;
                Priority level = Priority.ERROR;
                String tag = logContext.tag;
                // The message string is built only when the filter accepts ERROR for this tag.
                if (filter.isLoggable(level, tag)) {
                    String message = "[uncaughtCoroutineException] throwable: " + th + ", context: " + coroutineContext;
                    logContext.logger.log(level, tag, message, th);
                }
                return;
            }
            // Call service messages name the scope and leave out the coroutine context.
            case 1: {
                LogContext logContext = ((CallService) target).a();
                LoggableFilter filter = logContext.filter;
                Priority level = Priority.ERROR;
                String tag = logContext.tag;
                if (filter.isLoggable(level, tag)) {
                    String message = "[CallService#Scope] Uncaught exception: " + th;
                    logContext.logger.log(level, tag, message, th);
                }
                return;
            }
            case 2: {
                LogContext logContext = ((CallScope) target).getLogger();
                LoggableFilter filter = logContext.filter;
                Priority level = Priority.ERROR;
                String tag = logContext.tag;
                if (filter.isLoggable(level, tag)) {
                    String message = "[uncaughtCoroutineException] throwable: " + th + ", context: " + coroutineContext;
                    logContext.logger.log(level, tag, message, th);
                }
                return;
            }
            // Kind 3, the activity task: the exception is neither logged nor rethrown.
            default: {
                ((ActivityTask) target).getClass();
                return;
            }
        }
    }

    /**
     * Kind 0: errors are reported through the sync repository's logger.
     */
    public UncaughtExceptionHandler(SyncRepository syncRepository) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 0;
        this.target = syncRepository;
    }

    public UncaughtExceptionHandler(CallService callService) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 1;
        this.target = callService;
    }

    public UncaughtExceptionHandler(CallScope callScope) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 2;
        this.target = callScope;
    }
}
