/*
 * Continuation for ChannelFetcher.fetch that keeps a key, the last result and a state label across
 * suspensions, and calls fetch again with itself when resumed.
 */
package app.flow;

import app.call.ui.ChannelFetcher;

import coroutines.Continuation;

import suspension.Continuation2;

public final class FetchContinuation extends Continuation2 {
    public String key;
    public Object value;
    public int state;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the result and re-enters the suspended call.
    @Override // suspension.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit lets fetch tell a resumption from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return ChannelFetcher.fetch(null, null, null, this);
    }
}
