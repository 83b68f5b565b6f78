/*
 * Message kinds numbered 0 to 3, where 0 marks an unknown kind; getNumber returns the number
 * stored with each constant.
 */
package messaging;

import encoding.NumberedEnum;

public enum MessageType implements NumberedEnum
{
	UNKNOWN(0),
	DATA_MESSAGE(1),
	TOPIC(2),
	DISPLAY_NOTIFICATION(3),
	;
    public final int value;

    MessageType(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
