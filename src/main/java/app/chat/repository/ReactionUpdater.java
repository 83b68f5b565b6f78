/*
 * Two-argument suspend lambda that maps an incoming Result2 to an Outcome holding either that
 * result as Err or the captured reaction marked for the captured user. invoke passes the Result2
 * to create, which copies the captured fields into a new instance and stores the result, then runs
 * invokeSuspend straight away without suspending.
 */
package app.chat.repository;

import kotlin.Unit;

import coroutines2.Continuation;

import continuations.SuspendLambda;

import kotlin.ResultKt;

import app.call.ui.ReactionUtils;

import app.coroutine2.CoroutineSingletons;

import functions.Function2;

import io.getstream.chat.android.models.Reaction;

import io.getstream.chat.android.models.User;

import result.Err;

import result.Ok;

import result.Outcome;

import result.Result2;

public final class ReactionUpdater extends SuspendLambda implements Function2 {
    public final ReactionHandler holder;
    public final Reaction reaction;
    public final User user;
    public final boolean enforceUnique;
    public Object repositoryResult;

    public ReactionUpdater(ReactionHandler handler, Reaction reaction, User user, boolean enforceUnique, Continuation continuation) {
        super(2, continuation);
        this.holder = handler;
        this.reaction = reaction;
        this.user = user;
        this.enforceUnique = enforceUnique;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ReactionUpdater updater = new ReactionUpdater(this.holder, this.reaction, this.user, this.enforceUnique, continuation);
        updater.repositoryResult = obj;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        Outcome outcome;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result2 result = (Result2) repositoryResult;
        ReactionHandler holder = this.holder;
        // When holder.state is enabled, the incoming result is passed through as Err and the
        // reaction is left untouched.
        if (holder.state.isEnabled()) {
            outcome = new Err(result);
        } else {
            ReactionHandler holder2 = this.holder;
            // The state is read again here, and that fresh value goes to markAsOwn along with
            // enforceUnique; the returned reaction is wrapped in Ok.
            boolean enabled = holder2.state.isEnabled();
            Reaction updatedReaction = ReactionUtils.INSTANCE.markAsOwn(reaction, user, enabled, enforceUnique);
            outcome = new Ok(updatedReaction);
        }
        return outcome;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReactionUpdater) create((Continuation) obj2, (Result2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
