/*
 * Carries a timestamp, text and result for a suspended CallController.resolveTimed and, when
 * resumed, re-enters it with three null arguments and itself.
 */
package chat.notification;

import app.call.member.CallController;

public final class TimedContinuation extends Yg.c_2 {
	public long timestamp;
	public CharSequence text;
	public Object result;
	public int label;
	public final CallController owner;

	public TimedContinuation(CallController callController, Yg.c_2 continuation) {
		super(continuation);
		this.owner = callController;
	}

	@Override
	public final Object h(Object obj) {
		this.result = obj;
		// The OR keeps the lower bits and sets the top one, e.g. 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		return CallController.resolveTimed(this.owner, null, null, null, this);
	}
}
