/*
 * Holds the suspended state of CallController.resolveChannel and, when resumed, stores the result
 * and calls it again with this object and null for its other two arguments.
 */
package chat.notification;

import app.call.member.CallController;

import io.getstream.chat.android.models.Channel;

public final class ChannelCallContinuation extends Yg.c_2 {
	public Channel channel;
	public Object result;
	public int label;
	public final CallController owner;

	public ChannelCallContinuation(CallController callController, Yg.c_2 continuation) {
		super(continuation);
		this.owner = callController;
	}

	@Override
	public final Object h(Object obj) {
		this.result = obj;
		// The top bit of label is set before re-entry, e.g. 1 becomes 0x80000001.
		this.label |= Integer.MIN_VALUE;
		return CallController.resolveChannel(this.owner, null, null, this);
	}
}
