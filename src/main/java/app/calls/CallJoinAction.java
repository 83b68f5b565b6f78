/*
 * Joins a call as a two-argument function: invoke gets a fresh copy through a, bound to the given
 * continuation, then runs h, which finds the call state by the type and id of the stored
 * StreamCallId and passes it, with the join parameters, to the session's callJoiner. The three
 * fields are set once at construction, and a copies them into every new instance, so each
 * invocation joins the same call with the same parameters.
 */
package app.calls;

import app.call.member.CallState;

import app.call.member.CallSession;

import session.CallJoinParams;

import kotlin.Unit;

import app.call.ui.ResultChecks;

import kotlin.jvm.functions.Function2;

import io.getstream.video.android.model.StreamCallId;

import kotlin.coroutines.Continuation;

import Yg.j_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallJoinAction extends j_2 implements Function2<Object, Object, Object> {
    public final CallSession client;
    public final StreamCallId callId;
    public final CallJoinParams joinParams;

    public CallJoinAction(CallSession callSession, StreamCallId streamCallId, CallJoinParams callJoinParams, Continuation continuation) {
        super(2, continuation);
        this.client = callSession;
        this.callId = streamCallId;
        this.joinParams = callJoinParams;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new CallJoinAction(this.client, this.callId, this.joinParams, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailed(obj);
        StreamCallId streamCallId = this.callId;
        String str = streamCallId.getType();
        String str2 = streamCallId.getId();
        CallSession callSession = this.client;
        // findCall takes the call type before the id, and both come from the same StreamCallId.
        CallState findCall = callSession.findCall(str, str2);
        CallJoinParams callJoinParams = this.joinParams;
        callSession.callJoiner.join(findCall, callJoinParams);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to a but is not read there, and whatever h returns is dropped.
        CallJoinAction callJoinAction = (CallJoinAction) a((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        callJoinAction.h(unit);
        return unit;
    }
}
