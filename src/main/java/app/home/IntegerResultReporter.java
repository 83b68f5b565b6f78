/*
 * Suspend block that turns an Integer result into a JavaScript command for the view model. create
 * stores the given value in the new copy's result field. invokeSuspend then puts that number in
 * place of the quoted text 'result' in resultKey and sets an ExecuteJsCommand holding the script
 * as the view model's pending request.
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

public final class IntegerResultReporter extends SuspendBlock implements TwoArgFunction {
    public Object result;
    public final HomeViewModel viewModel;
    public final String resultKey;

    public IntegerResultReporter(final HomeViewModel viewModel, final String resultKey, final ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resultKey = resultKey;
    }

    @Override
    public final ResumeHandle create(final ResumeHandle continuation, final Object result) {
        final IntegerResultReporter coroutine = new IntegerResultReporter(this.viewModel, this.resultKey, continuation);
        coroutine.result = result;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        SuspendSignal singletons = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        Integer intResult = (Integer) this.result;
        UnitValue unit = UnitValue.INSTANCE;
        // A null result returns early and leaves the view model's pending request unchanged.
        if (intResult == null) {
            return unit;
        }
        String resultString = intResult.toString();
        // Example: with resultKey "cb('result')" and a result of 42, the script becomes "cb(42)";
        // the single quotes are part of the matched text.
        String script = StringOps.replace(this.resultKey, "'result'", resultString, false);
        ExecuteJsCommand command = new ExecuteJsCommand(script);
        this.viewModel.setPendingRequest(command);
        return unit;
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        // Casts to Integer rather than Number, so a Long or any other Number subtype throws
        // ClassCastException here.
        Integer intResult = (Integer) obj;
        IntegerResultReporter coroutine = (IntegerResultReporter) create((ResumeHandle) obj2, intResult);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
