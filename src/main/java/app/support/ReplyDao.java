/*
 * Declares the reply DAO's suspend entries in Java form: each takes the continuation last and
 * returns Object, which is either the result or the coroutine suspension marker. The two static
 * methods let callers reach the upsert and clear entries with the DAO passed first instead of as
 * the receiver.
 */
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

    public abstract Object syncReplies(Continuation<?> continuation);

    public abstract Object loadReplies(Object ids, Continuation<?> continuation);

    public abstract Object clearReplies(Object ids, Continuation<?> continuation);

    public abstract Object searchReplies(Object name, Object options, Continuation<?> continuation);

    /**
     * The DAO's merge entry, which Room runs as a static body with the DAO first: the given
     * replies are written over the stored ones (inserted, or updated where they exist).
     */
    public static Object mergeReplies(ReplyDao dao, Object replies, Continuation<?> continuation) {
        // Returns upsertReplies's value unchanged, suspension marker included, so the caller
        // handles both cases just as for a direct call.
        return dao.upsertReplies(replies, continuation);
    }

    /** The DAO's purge entry, run the same way: the replies under the given ids are cleared. */
    public static Object purgeReplies(ReplyDao dao, Object ids, Continuation<?> continuation) {
        // Delegates to clearReplies the same way.
        return dao.clearReplies(ids, continuation);
    }
}
