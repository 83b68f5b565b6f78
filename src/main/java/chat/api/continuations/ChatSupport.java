package chat.api.continuations;

import kotlin.coroutines.Continuation;

/**
 * The chat API's message sending as its suspend frames (GroupMessageContinuation,
 * MessageEditContinuation, MessageReplyContinuation) re-enter it: each entry runs as a suspend
 * state machine, and a frame re-enters its own entry when it resumes.
 */
public abstract class ChatSupport {
    public abstract Object sendMessage(Object first, Object second, Object third, Object fourth, Continuation<?> continuation);

    public abstract Object editMessage(Object message, Object second, Continuation<?> continuation);

    public abstract Object replyToMessage(Object first, Object second, Continuation<?> continuation);
}
