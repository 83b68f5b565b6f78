package chat.flow;

import kotlin.coroutines.Continuation;

import logging.TaggedLogger;

/**
 * The offline store's channel repository as its suspend frames (CollectionContinuation,
 * ValueContinuation, ListContinuation, MessageContinuation, StateContinuation,
 * DelegatingContinuation) re-enter it: each entry runs as a suspend state machine, and a frame
 * re-enters its own entry when it resumes.
 */
public abstract class ChatRepository {
    public abstract Object updateAll(Object items, Continuation<?> continuation);

    public abstract Object load(Object key, Continuation<?> continuation);

    public abstract Object updateMessages(Object cid, Object messages, Continuation<?> continuation);

    public abstract Object updateMessage(Object cid, Object message, Continuation<?> continuation);

    public abstract Object sync(Object key, Continuation<?> continuation);

    public abstract Object refresh(Continuation<?> continuation);

    /** Where the repository's writes are logged. */
    public abstract TaggedLogger logger();

    /** The channel table's DAO that the repository's writes go through. */
    public abstract EntityDao getChannelDao();
}
