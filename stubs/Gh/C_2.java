package Gh;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import app.text3.TextDirectionAlgorithm;

/**
 * Stands in for androidx.core's text direction heuristic under its shrunk name: built from an
 * algorithm (null for none) and the direction to fall back on, it hands {@code e} on to the
 * library's matching heuristic (first-strong, or the fixed LTR/RTL one).
 */
public final class C_2 {
    public final TextDirectionHeuristicCompat heuristic;

    public C_2(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
        if (algorithm == null) {
            heuristic = defaultIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
        } else {
            heuristic = defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        }
    }

    /** Whether the first [count] chars of [text] read right-to-left. */
    public boolean e(CharSequence text, int count) {
        return heuristic.isRtl(text, 0, count);
    }

    /*
     * The MoEngage code uses the same shrunk name for a device add's response: Y whether the
     * request succeeded and Z what the server accepted.
     */

    /** Whether the device add succeeded. */
    public boolean Y;

    /** What the server accepted, when it succeeded. */
    public Object Z;

    /** A device add's response. */
    public C_2(boolean success, Object result) {
        heuristic = null;
        Y = success;
        Z = result;
    }
}
