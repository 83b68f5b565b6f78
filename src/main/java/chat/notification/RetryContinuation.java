/*
 * Keeps the suspended state for CallController.retry and, when resumed, stores the result and
 * calls retry again with itself and two null arguments.
 */
package chat.notification;

import app.call.member.CallController;

import app.core2.ComponentHolder2;

public final class RetryContinuation extends Yg.c_2 {
	public ComponentHolder2 cache;
	public Object result;
	public int label;
	public final CallController owner;

	public RetryContinuation(CallController callController, Yg.c_2 continuation) {
		super(continuation);
		this.owner = callController;
	}

	@Override
	public final Object h(Object obj) {
		this.result = obj;
		// Setting the sign bit turns a label of 2 into 0x80000002.
		this.label |= Integer.MIN_VALUE;
		return this.owner.retry(null, null, this);
	}
}
