package chat.api.continuations;

import kotlin.coroutines.Continuation;

/**
 * The chat API's members query as its suspend frame (QueryContinuation) re-enters it: the entry
 * runs as a suspend state machine, and the frame re-enters it when it resumes. The arguments are
 * the query's result, channel type and id, offset, limit, filter, sort and members.
 */
public abstract class MembersQuery {
    public abstract Object query(Object result, Object channelType, Object channelId, int offset, int limit, Object filter, Object sort, Object members, Continuation<?> continuation);
}
