package chat.api.continuations;

import kotlin.coroutines.Continuation;

/**
 * A channel action of the chat API as its suspend frame (ChannelContinuation) re-enters it: the
 * entry runs as a suspend state machine, and the frame re-enters it when it resumes.
 */
public abstract class LifecycleAction {
    public abstract Object handleChannel(Object first, Object second, Object third, Object fourth, Continuation<?> continuation);
}
