/*
 * Saved frame for a suspended ListFetcher.fetchList call. invokeSuspend stores the resumed value
 * in result, flags state, and calls fetchList again with this frame.
 */
package chat.api.continuations;

import java.util.List;

import continuation.Continuation2;

public final class ListContinuation extends Continuation2 {
    public List items;

    public ListFetcher owner;

    public Object result;

    public int state;

    public final ListFetcher service;

    public ListContinuation(ListFetcher fetchList, Continuation2 continuation2) {
        super(continuation2);
        service = fetchList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The step bits are untouched by the OR, so 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return service.fetchList(null, this);
    }
}
