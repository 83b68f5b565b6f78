/*
 * Declares three reaction operations as Kotlin suspend functions seen from Java. Each takes its
 * caller's Continuation last and returns either its result or the coroutine-suspended marker; in
 * the second case the result arrives later through that continuation.
 */
package reactions;

import kotlin.coroutines.Continuation;

/**
 * The chat API's reactions as their suspend frames (InputContinuation, GroupResultContinuation,
 * ReactionRemoveContinuation) re-enter them: each entry runs as a suspend state machine, and a
 * frame re-enters its own entry when it resumes.
 */
public abstract class ReactionRepository {
    public abstract Object handleInput(Object first, Object second, Continuation<?> continuation);

    public abstract Object applyOutcome(Object first, Object second, boolean flag, Object third, Object fourth, Continuation<?> continuation);

    public abstract Object removeReaction(Object first, Object second, boolean flag, Object third, Continuation<?> continuation);
}
