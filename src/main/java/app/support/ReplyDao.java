package app.support;

import kotlin.coroutines.Continuation;

/**
 * The chat's reply-message DAO as its suspend frames (DaoContinuation*) re-enter it: each entry
 * runs as a suspend state machine, and a frame re-enters its own entry when it resumes.
 */
public abstract class ReplyDao {
    public abstract Object queryReplies(Object ids, Continuation<?> continuation);

    public abstract Object replaceReplies(Object replies, Continuation<?> continuation);

    public abstract Object countReplies(Object first, Object second, Continuation<?> continuation);

    public abstract Object loadRepliesPage(Object ids, int limit, Continuation<?> continuation);

    public abstract Object updateReplies(Object replies, Continuation<?> continuation);

    public abstract Object upsertReplies(Object replies, Continuation<?> continuation);
}
