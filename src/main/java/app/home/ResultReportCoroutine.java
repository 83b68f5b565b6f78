/*
 * Suspend block that reports an int code to the view model as JavaScript. create unboxes its
 * argument into resultCode. invokeSuspend writes that code in place of the quoted text 'result' in
 * resultKey and sets an ExecuteJsCommand holding the script as the view model's pending request.
 */
package app.home;

import app.bridge.ExecuteJsCommand;
import app.call.ui.ResultChecks;
import app.coroutine2.SuspendSignal;

import com.renbevan.apo.presentation.home.HomeViewModel;

import continuations.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import text.StringOps;

public final class ResultReportCoroutine extends SuspendBlock implements TwoArgFunction {
    public int resultCode;
    public final HomeViewModel viewModel;
    public final String resultKey;

    public ResultReportCoroutine(final HomeViewModel viewModel,
                                 final String resultKey,
                                 final ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resultKey = resultKey;
    }

    @Override
    public final ResumeHandle create(final ResumeHandle continuation, final Object obj) {
        ResultReportCoroutine coroutine = new ResultReportCoroutine(this.viewModel, this.resultKey, continuation);
        // Any Number is accepted and narrowed by intValue, so 3.9 becomes 3 and a Long beyond the
        // int range wraps; null throws NullPointerException.
        coroutine.resultCode = ((Number) obj).intValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        SuspendSignal singletons = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        String codeString = String.valueOf(this.resultCode);
        // Example: with resultKey "done('result')" and a code of -1, the script becomes
        // "done(-1)".
        String script = StringOps.replace(this.resultKey, "'result'", codeString, false);
        ExecuteJsCommand command = new ExecuteJsCommand(script);
        this.viewModel.setPendingRequest(command);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        // Unboxes immediately, so a null argument throws NullPointerException and no request is
        // set; the int is boxed again for create.
        int code = ((Number) obj).intValue();
        ResultReportCoroutine coroutine = (ResultReportCoroutine) create((ResumeHandle) obj2, code);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
