package chat.api.continuations;

import kotlin.coroutines.Continuation;

/**
 * The chat API's message processing as its suspend frames (GroupContinuation,
 * IdDataContinuation, MessageContinuation) re-enter it: each entry runs as a suspend state
 * machine, and a frame re-enters its own entry when it resumes.
 */
public abstract class MessageProcessor {
    public abstract Object process(Object first, Object second, Continuation<?> continuation);

    public abstract Object loadById(Object id, Continuation<?> continuation);

    public abstract Object handleMessage(Object message, Continuation<?> continuation);
}
