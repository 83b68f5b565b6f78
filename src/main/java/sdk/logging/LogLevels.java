/*
 * Two lookup tables between level names and the numbers 0 to 5, each the exact inverse of the
 * other; for example, "warn" maps to 2 and 2 maps to "warn". A change to one table needs the
 * matching change in the other, and get returns null for an unknown key.
 */
package sdk.logging;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;

public abstract class LogLevels {
    public static final HashMap<String, Integer> levelsByName = MapsKt.hashMapOf(new Pair("no_log", 0), new Pair("error", 1), new Pair("warn", 2), new Pair("info", 3), new Pair("debug", 4), new Pair("verbose", 5));
    public static final HashMap<Integer, String> namesByLevel = MapsKt.hashMapOf(new Pair(0, "no_log"), new Pair(1, "error"), new Pair(2, "warn"), new Pair(3, "info"), new Pair(4, "debug"), new Pair(5, "verbose"));
}
