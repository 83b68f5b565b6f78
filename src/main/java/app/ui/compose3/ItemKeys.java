/*
 * Five shared d_2 values, each pairing a content object from BarcodeScreenContent or ButtonContent
 * with a fixed int and false.
 */
package app.ui.compose3;

import E0.d_2;

public abstract class ItemKeys {
    /**
     * Created once, in declaration order, when ItemKeys is first initialized; the static block
     * runs after all five.
     */
    public static final d_2 firstKey = new d_2(BarcodeScreenContent.emptyStateContent, -367477467, false);
    public static final d_2 secondKey = new d_2(BarcodeScreenContent.listEmptyContent, -870568113, false);
    public static final d_2 thirdKey = new d_2(ButtonContent.buttonLabelContent, 94362143, false);
    public static final d_2 fourthKey = new d_2(BarcodeScreenContent.captionText, 1671117248, false);
    public static final d_2 fifthKey = new d_2(BarcodeScreenContent.clearInputButton, 354633915, false);

    static {
        // Built but not stored
        new d_2(ButtonContent.emptyContent, -1436847722, false);
    }
}
