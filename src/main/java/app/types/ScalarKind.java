/*
 * Two shared BaseKind instances, FIRST and SECOND, with no state of their own.
 */
package app.types;

public final class ScalarKind extends BaseKind {
    public static final ScalarKind FIRST = new ScalarKind();
    public static final ScalarKind SECOND = new ScalarKind();
}
