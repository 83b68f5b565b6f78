/*
 * Runs the scroll as a hand-written coroutine state machine. invoke builds a copy through create
 * and starts invokeSuspend, which calls the suspending scrollToItem and then either returns the
 * suspension marker or finishes with Unit. label records which step runs on the next resume.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyListState;
import continuations.SuspendLambda;
import coroutines2.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scrolls a message list ([state]) to the item at [index], [offset] pixels into it; launched by
 * RefreshSuspendLambda once the list has a target and items laid out.
 */
public final class RetryLambda extends SuspendLambda implements Function2 {

    public final LazyListState state;
    public final int index;
    public final int offset;
    private int label;

    public RetryLambda(LazyListState state, int index, int offset, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RetryLambda(state, index, offset, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetryLambda) create(Continuation.of((kotlin.coroutines.Continuation) completion), (CoroutineScope) scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension enters case 1 instead
                // of starting the scroll again.
                label = 1;
                Object scrolled = state.scrollToItem(index, offset, this);
                if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return scrolled;
                break;
            case 1:
                // On resume the scroll's result is checked, so a failed or cancelled scroll
                // rethrows here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the body was resumed without having been
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
