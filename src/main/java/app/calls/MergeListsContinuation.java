/*
 * Passes a member state, two lists and a flag to r_2.i. invoke puts its first four arguments into
 * the fields of a new instance whose continuation is the fifth argument. Then h hands the fields
 * on in state, first, second, flag order and returns that result directly.
 */
package app.calls;

import app.call.member.CallMemberState;

import kotlin.Unit;

import Tg.r_2;

import app.call.ui.ResultChecks;

import kotlin.jvm.functions.Function5;

import java.util.List;

import Yg.j_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MergeListsContinuation extends j_2 implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean flag;
    public CallMemberState state;
    public List first;
    public List second;

    public MergeListsContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailed(obj);
        return r_2.i(this.state, this.first, this.second, this.flag);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance is built on every call, so the fields set here belong to this call alone;
        // 5 is the arity given to the base constructor.
        MergeListsContinuation mergeListsContinuation = new MergeListsContinuation(5, (Continuation) obj5);
        mergeListsContinuation.state = (CallMemberState) obj;
        mergeListsContinuation.first = (List) obj2;
        mergeListsContinuation.second = (List) obj3;
        // The fourth argument must be a Boolean: any other type throws ClassCastException, and
        // null throws NullPointerException when it is unboxed.
        mergeListsContinuation.flag = ((Boolean) obj4).booleanValue();
        return mergeListsContinuation.h(Unit.INSTANCE);
    }
}
