/*
 * Suspend block that logs one event through HomeViewModel.logEvent using the captured context,
 * title, message and tag, then runs a completion callback. invoke uses create to build a fresh
 * copy bound to the given continuation and runs its body at once with the unit value, so each call
 * starts from the captured fields. The body has no suspension point, and an Exception thrown while
 * logging goes to the crash reporter instead of the caller.
 */
package app.home;

import android.content.Context;

import app.call.ui.ResultChecks;
import app.coroutine2.SuspendSignal;

import com.renbevan.apo.presentation.home.HomeViewModel;

import continuations.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import crashlog.CrashReporter;
import functions.NoArgFunction;
import functions.TwoArgFunction;

public final class DataCleanupCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String title;
    public final String tag;
    public final HomeViewModel viewModel;
    public final Context context;
    public final String message;
    public final NoArgFunction onComplete;

    public DataCleanupCoroutine(final HomeViewModel viewModel, final Context context, final String title, final String message, final String tag, final NoArgFunction onComplete, final ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.onComplete = onComplete;
    }

    @Override
    public final ResumeHandle create(final ResumeHandle continuation, final Object obj) {
        return new DataCleanupCoroutine(this.viewModel, this.context, this.title, this.message, this.tag, this.onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final NoArgFunction onComplete = this.onComplete;
        final SuspendSignal coroutine_SUSPENDED = SuspendSignal.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure, before any logging, so onComplete does not
        // run in that case.
        ResultChecks.throwIfFailure(result);
        try {
            HomeViewModel.logEvent(this.viewModel, this.context, this.title, this.message, this.tag);
        }
        catch (final Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        finally {
            // Runs in finally, so the callback fires whether logging succeeds or throws, once the
            // failure check above has passed.
            onComplete.invoke();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The receiver is unused; each call works on a new instance, so concurrent invocations
        // share no mutable state.
        final DataCleanupCoroutine p1 = (DataCleanupCoroutine)this.create((ResumeHandle)obj2, obj);
        final UnitValue instance = UnitValue.INSTANCE;
        p1.invokeSuspend(instance);
        return instance;
    }
}
