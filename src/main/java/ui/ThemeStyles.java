/*
 * Holds two shared LocalValue slots, seeded with the off and on icon lambdas respectively.
 */
package ui;

import locals.LocalValue;

abstract public class ThemeStyles {
    public static final LocalValue defaultStyle = new LocalValue(IconResourceLambda.iconOff);
    public static final LocalValue altStyle = new LocalValue(IconResourceLambda.iconOn);
}
