/*
 * Defines the analytics flags as static constants. Each flag is added to one list as it is made,
 * and that list is exposed read-only.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics engine's flag definitions. Every flag is kept in [flags], so that a read off the
 * main thread refreshes all of them at once (FlagValue.resolve).
 */
public final class VideoStyle {
    /**
     * Declared before the flags because static fields are initialized in text order; declared
     * after them, define would add to a null list.
     */
    private static final List<FlagValue> definitions = new ArrayList<>();

    /** The string flag that ResultWaitTask reads for the app's package; it has no supplier. */
    public static final FlagValue CHECKED_FLAG = define("measurement.checked", "", null);

    /** The number flag that ResultWaitTask's other kind reads. */
    public static final FlagValue OTHER_FLAG = define("measurement.other", 0, FlagSupplier.INSTANCE_0);

    /** Whether a route task also handles the route's event. */
    public static final FlagValue ROUTE_FLAG = define("measurement.route", false, FlagSupplier.INSTANCE_1);

    /** Every flag defined above. */
    public static final List<FlagValue> flags = Collections.unmodifiableList(definitions);

    private VideoStyle() {
    }

    private static FlagValue define(String name, Object defaultValue, ValueSupplier supplier) {
        // The default is passed for both value arguments that FlagValue takes after the name.
        FlagValue flag = new FlagValue(name, defaultValue, defaultValue, supplier);
        definitions.add(flag);
        return flag;
    }
}
