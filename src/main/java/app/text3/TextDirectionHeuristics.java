/*
 * Four shared C_2 values for BidiFormatter: the locale pair uses
 * TextDirectionAlgorithm.firstStrong, the other pair a null algorithm, each with a flag of false
 * or true.
 */
package app.text3;

import Gh.C_2;

public abstract class TextDirectionHeuristics {
    public static final C_2 ltrLocaleHeuristic;
    public static final C_2 rtlLocaleHeuristic;
    public static final C_2 ltrHeuristic = new C_2(null, false);
    public static final C_2 rtlHeuristic = new C_2(null, true);

    static {
        TextDirectionAlgorithm textDirectionAlgorithm = TextDirectionAlgorithm.firstStrong;
        ltrLocaleHeuristic = new C_2(textDirectionAlgorithm, false);
        rtlLocaleHeuristic = new C_2(textDirectionAlgorithm, true);
    }
}
