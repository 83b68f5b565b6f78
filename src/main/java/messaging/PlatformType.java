/*
 * Client platforms numbered 0 to 3, where 0 marks an unknown system; getNumber returns the number
 * stored with each constant.
 */
package messaging;

import encoding.NumberedEnum;

public enum PlatformType implements NumberedEnum
{
	UNKNOWN_OS(0),
	ANDROID(1),
	IOS(2),
	WEB(3),
	;
    public final int value;

    PlatformType(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
