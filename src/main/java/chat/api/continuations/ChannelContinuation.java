/*
 * Saved frame for a suspended LifecycleAction.handleChannel call. When it is resumed, the frame
 * records the value and hands itself back to handleChannel.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Channel;

import result.Outcome;

import continuation.Continuation2;

public final class ChannelContinuation extends Continuation2 {
    public Channel channel;

    public Object value;

    public Outcome outcome;

    public Object result;

    public int state;

    public final LifecycleAction service;

    public ChannelContinuation(LifecycleAction channel, Continuation2 continuation2) {
        super(continuation2);
        service = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit keeps the low bits intact: state 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        // The four nulls stand in for the original arguments, and whatever handleChannel returns
        // is passed on unchanged.
        return service.handleChannel(null, null, null, null, this);
    }
}
