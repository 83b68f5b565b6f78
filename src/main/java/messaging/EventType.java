/*
 * Event kinds with fixed numbers 0 to 2, where 0 marks an unknown event; getNumber returns the
 * number stored with each constant.
 */
package messaging;

import encoding.NumberedEnum;

public enum EventType implements NumberedEnum
{
	UNKNOWN_EVENT(0),
	MESSAGE_DELIVERED(1),
	MESSAGE_OPEN(2),
	;
    public final int value;

    EventType(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
