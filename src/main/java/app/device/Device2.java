/*
 * Value type pairing a device model name with its Android API level; equality and hashing both use
 * the two fields.
 */
package app.device;

import text.StringBuilders;

public final class Device2 {
    public final String model;
    public final int androidApiLevel;

    public Device2(String str, int i) {
        this.model = str;
        this.androidApiLevel = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device2)) {
            return false;
        }
        Device2 device2 = (Device2) obj;
        // The model must be non-null, since equals and hashCode call methods on it directly.
        return this.model.equals(device2.model) && this.androidApiLevel == device2.androidApiLevel;
    }

    public final int hashCode() {
        // Model hash times 31 plus the level: a level of 30 adds 30 to 31 × model.hashCode(), so
        // equal devices always hash alike.
        return Integer.hashCode(this.androidApiLevel) + (this.model.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilders.build(new StringBuilder("Device(model=").append(this.model).append(", androidApiLevel="), this.androidApiLevel, ")");
    }
}
