/*
 * Holds a single int constant, set to zero in a static initializer.
 */
package app.call.ui2;

import java.util.HashMap;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
