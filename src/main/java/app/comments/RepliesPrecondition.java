package app.comments;

import kotlin.coroutines.Continuation;

/**
 * Interface for implementing precondition check for get comment replies
 */
public interface RepliesPrecondition {
    /**
     * Implementations receive the comment id and a continuation. The result is returned as an
     * untyped Object.
     */
    public Object onGetRepliesPrecondition(String commentId, Continuation continuation);
}
