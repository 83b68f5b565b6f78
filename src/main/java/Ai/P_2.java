/*
 * Holds one int constant, computed once at class load by passing the key
 * kotlinx.coroutines.flow.defaultConcurrency, 16, 1 and Integer.MAX_VALUE to Ci.a_2.i.
 */
package Ai;

public abstract class P_2 {
    public static final int a = (int) Ci.a_2.i("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
