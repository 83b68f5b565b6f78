/*
 * Two-argument suspend lambda that reports whether its argument, a String, is non-empty. invoke
 * builds a fresh copy bound to that argument through create, then runs its body at once with Unit.
 * The body never suspends.
 */
package app.imagedecode;

import app.coroutine2.CoroutineSingletons;
import continuations.SuspendLambda;
import coroutines.Unit;
import coroutines2.Continuation;
import functions.Function2;
import utils.ResultUtils;

public final class TextLengthCheck extends SuspendLambda implements Function2 {
    public Object text;

    public TextLengthCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TextLengthCheck textLengthCheck = new TextLengthCheck(2, continuation);
        textLengthCheck.text = obj;
        return textLengthCheck;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((TextLengthCheck) create((Continuation) completion, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailed(obj);
        // A null text throws NullPointerException and a non-String throws ClassCastException. For
        // example, "" gives false and "a" gives true.
        return Boolean.valueOf(((String) this.text).length() > 0);
    }
}
