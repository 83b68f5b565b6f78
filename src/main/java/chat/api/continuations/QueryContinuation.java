/*
 * Saved frame for a suspended MembersQuery.query call. It keeps a list and two strings beside
 * result and state, and invokeSuspend calls query again with this frame.
 */
package chat.api.continuations;

import java.util.List;

import continuation.Continuation2;

public final class QueryContinuation extends Continuation2 {
    public List items;

    public String key;

    public String value;

    public MembersQuery owner;

    public Object result;

    public int state;

    public final MembersQuery service;

    public QueryContinuation(MembersQuery query, Continuation2 continuation2) {
        super(continuation2);
        service = query;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit adds the resume flag to the step: 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        // Zeros fill the two int parameters and nulls fill the object ones.
        return service.query(null, null, null, 0, 0, null, null, null, this);
    }
}
