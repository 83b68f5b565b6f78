/*
 * Like VarianceSwitchMap but with the first two cases swapped. Ordinal 1 maps to case 1, ordinal 0
 * to case 2, and ordinal 2 to case 3.
 */
package app.reflect2;

public abstract class VarianceSwitchMapReversed {
    public static final int[] $SwitchMap$app$reflect2$KVariance;

    static {
        int[] cases = new int[KVariance.values().length];
        try {
            cases[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reflect2$KVariance = cases;
    }
}
