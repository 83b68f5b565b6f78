/*
 * Shared static list, created empty when the class loads and declared with no element type.
 */
package app.push2;

import java.util.ArrayList;

public abstract class PendingPushActions {

    public static final ArrayList pending = new ArrayList<>();
}
