/*
 * Two-argument suspend lambda that turns an incoming Result2 into an Outcome, returning a locally
 * stored message when one can be looked up. invoke passes the Result2 to create, which copies
 * messageId, holder and cid into a new instance and stores the result, then runs invokeSuspend at
 * once without suspending.
 */
package app.chat.repository;

import kotlin.Pair;

import kotlin.Unit;

import coroutines2.Continuation;

import continuations.SuspendLambda;

import kotlin.ResultKt;

import app.coroutine2.CoroutineSingletons;

import io.getstream.chat.android.client.extensions.CidExtensionsKt;

import functions.Function2;

import io.getstream.chat.android.models.Message;

import result.Err;

import result.Ok;

import result.Outcome;

import result.Result2;

import outcomes.Success;

public final class LocalMessageLoader extends SuspendLambda implements Function2 {
    public final MessageHandler holder;
    public final String messageId;
    public final String cid;
    public Object repositoryResult;

    public LocalMessageLoader(String messageId, MessageHandler holder, String cid, Continuation continuation) {
        super(2, continuation);
        this.messageId = messageId;
        this.holder = holder;
        this.cid = cid;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LocalMessageLoader loader = new LocalMessageLoader(this.messageId, this.holder, this.cid, continuation);
        loader.repositoryResult = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        Outcome outcome;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown here, before any lookup.
        ResultKt.throwOnFailure(obj);
        Result2 result = (Result2) repositoryResult;
        // The lookup runs only for a non-null messageId while holder.state is not enabled;
        // otherwise the incoming result is returned wrapped in Err.
        if (messageId != null) {
            MessageHandler holder = this.holder;
            if (!holder.state.isEnabled()) {
                // messageId is split as a channel cid, e.g. "messaging:general" gives type
                // "messaging" and id "general", while the cid field is the value passed to
                // getMessage.
                Pair messageTriple = CidExtensionsKt.cidToTypeAndId(messageId);
                String str = (String) messageTriple.getFirst();
                Message message = holder.repositories.forChannel(str, (String) messageTriple.getSecond()).getMessage(cid);
                if (message != null) {
                    outcome = new Ok(message);
                } else {
                    // A miss yields an Err carrying a Success with the not-found text.
                    outcome = new Err(new Success("Local message was not found."));
                }
                return outcome;
            }
        }
        outcome = new Err(result);
        return outcome;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalMessageLoader) create((Continuation) obj2, (Result2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
