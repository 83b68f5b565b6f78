/*
 * Fills a public static int table once, at class initialization, with one slot per
 * ComparisonOperator constant, for lookup by ordinal.
 */
package app.support;

import jb.ComparisonOperator;

public abstract class ComparisonOperatorSwitchMap {
    public static final int[] $SwitchMap$jb$ComparisonOperator;

    // Maps operator ordinals to the case labels used by switch statements.
    static {
        // Slots never written stay 0, which none of the labels 1 to 5 uses; for example slot 1
        // receives label 1 and slot 0 receives label 2.
        int[] iArr = new int[ComparisonOperator.values().length];
        // Each assignment has its own try, so a NoSuchFieldError gives up only that one slot and
        // the rest of the table still fills.
        try {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jb$ComparisonOperator = iArr;
    }
}
