/*
 * Switch table over KVariance ordinals. Ordinal 0 maps to case 1, ordinal 1 to case 2 and ordinal
 * 2 to case 3. Any slots after index 2 stay 0 and match no case.
 */
package app.reflect2;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$app$reflect2$KVariance;

    static {
        int[] cases = new int[KVariance.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reflect2$KVariance = cases;
    }
}
