/*
 * Groups static helpers for image scaling and for colour schemes. computeScale derives a scale
 * factor from input and target sizes under a Scale mode, and resolveLimit turns a Dimension into a
 * pixel bound, using an int extreme when the dimension is not given in pixels. lightScheme and
 * darkScheme each read colour resources through the passed composer inside their own replaceable
 * group and pack the results into a ChatTextStyle.
 */
package app.call.ui2;

import app.call.ui.ColorResources;
import coil.size.Dimension;
import androidx.compose.runtime.Composer;
import coil.size.Dimension.Pixels;
import coil.size.Scale;
import app.ui.theme.ChatTextStyle;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScaleUtils {
    /**
     * Returns the factor that maps the input size onto the target. For input 200x100 and target
     * 100x100, ws is 0.5 and hs is 1.0, so FILL gives 1.0 and FIT gives 0.5.
     */
    public static final double computeScale(int inputWidth, int inputHeight,
                                            int targetWidth, int targetHeight,
                                            Scale type) {
        // Dividing as doubles keeps fractions such as 0.5; an input side of zero yields Infinity,
        // or NaN when the target side is also zero, rather than an exception.
        double ws = (double) targetWidth / (double) inputWidth;
        double hs = (double) targetHeight / (double) inputHeight;

        // A null type throws NullPointerException at this switch.
        switch (type) {
            case FILL:
                // FILL takes the larger factor so both sides cover the target, letting one side
                // overflow.
                return java.lang.Math.max(ws, hs);
            case FIT:
                // FIT takes the smaller factor so neither side exceeds the target; the 200x100
                // input becomes 100x50.
                return java.lang.Math.min(ws, hs);
            default:
                // Reached only if a new Scale constant is added without a case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Thirty-one resource lookups feed the 35 ChatTextStyle arguments; several ids repeat, and the
     * sixteenth and seventeenth lookups read the same ids as the fifth and eighth.
     */
    public static ChatTextStyle lightScheme(Composer composer) {
        // The group must be closed by the endReplaceGroup call below before returning, or composition
        // bookkeeping goes out of step.
        composer.startReplaceGroup(-1803483731);
        // These are assigned inside the argument list; Java evaluates arguments left to right, so
        // they already hold values when the trailing arguments reuse them.
        long firstColor;
        long sixteenthColor;
        long seventeenthColor;
        // the last four entries reuse colours already read above
        ChatTextStyle colorScheme = new ChatTextStyle(
                firstColor = ColorResources.colorResource(2131100494, composer),
                ColorResources.colorResource(2131100496, composer),
                ColorResources.colorResource(2131100498, composer),
                ColorResources.colorResource(2131100469, composer),
                ColorResources.colorResource(2131100467, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100453, composer),
                ColorResources.colorResource(2131100461, composer),
                ColorResources.colorResource(2131100482, composer),
                ColorResources.colorResource(2131100486, composer),
                ColorResources.colorResource(2131100484, composer),
                ColorResources.colorResource(2131100488, composer),
                ColorResources.colorResource(2131100471, composer),
                ColorResources.colorResource(2131100478, composer),
                ColorResources.colorResource(2131100476, composer),
                sixteenthColor = ColorResources.colorResource(2131100467, composer),
                seventeenthColor = ColorResources.colorResource(2131100461, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100461, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100453, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100453, composer),
                ColorResources.colorResource(2131100494, composer),
                ColorResources.colorResource(2131100494, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100453, composer),
                ColorResources.colorResource(2131100480, composer),
                ColorResources.colorResource(2131100453, composer),
                ColorResources.colorResource(2131100490, composer),
                ColorResources.colorResource(2131100492, composer),
                seventeenthColor,
                sixteenthColor,
                firstColor,
                firstColor
        );
        // Reached only after every lookup, so all colour reads happen inside the group.
        composer.endReplaceGroup();
        return colorScheme;
    }
    /**
     * Mirrors lightScheme position for position; each resource id here is exactly one greater than
     * the id in the same position there, e.g. 2131100495 against 2131100494 for the first.
     */
    public static ChatTextStyle darkScheme(Composer composer) {
        // Paired with the endReplaceGroup call below; the group key differs from the light one.
        composer.startReplaceGroup(303676887);
        // Feed the last four arguments in the same order as in lightScheme: seventeenth,
        // sixteenth, then first twice.
        long firstColor;
        long sixteenthColor;
        long seventeenthColor;
        // the last four entries reuse colours already read above
        ChatTextStyle colorScheme = new ChatTextStyle(
                firstColor = ColorResources.colorResource(2131100495, composer),
                ColorResources.colorResource(2131100497, composer),
                ColorResources.colorResource(2131100499, composer),
                ColorResources.colorResource(2131100470, composer),
                ColorResources.colorResource(2131100468, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100454, composer),
                ColorResources.colorResource(2131100462, composer),
                ColorResources.colorResource(2131100483, composer),
                ColorResources.colorResource(2131100487, composer),
                ColorResources.colorResource(2131100485, composer),
                ColorResources.colorResource(2131100489, composer),
                ColorResources.colorResource(2131100472, composer),
                ColorResources.colorResource(2131100479, composer),
                ColorResources.colorResource(2131100477, composer),
                sixteenthColor = ColorResources.colorResource(2131100468, composer),
                seventeenthColor = ColorResources.colorResource(2131100462, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100462, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100454, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100454, composer),
                ColorResources.colorResource(2131100495, composer),
                ColorResources.colorResource(2131100495, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100454, composer),
                ColorResources.colorResource(2131100481, composer),
                ColorResources.colorResource(2131100454, composer),
                ColorResources.colorResource(2131100491, composer),
                ColorResources.colorResource(2131100493, composer),
                seventeenthColor,
                sixteenthColor,
                firstColor,
                firstColor
        );
        composer.endReplaceGroup();
        return colorScheme;
    }

    /**
     * A pixel constraint returns its value unchanged, whatever the scale; any other constraint
     * picks an int extreme chosen by the mode.
     */
    public static final int resolveLimit(Dimension constraint, Scale scaleType) {
        // A null constraint fails this instanceof test and falls through to the scale switch.
        if (constraint instanceof Pixels) {
            return ((Pixels) constraint).px;
        } else {
            switch (scaleType) {
                case FIT:
                    // FIT takes the largest int, the opposite extreme to FILL.
                    return Integer.MAX_VALUE;
                case FILL:
                    // With FILL the limit acts as a lower bound, so the smallest int imposes no
                    // limit.
                    return Integer.MIN_VALUE;
                default:
                    // Same guard as in computeScale, for a Scale constant with no case here.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
