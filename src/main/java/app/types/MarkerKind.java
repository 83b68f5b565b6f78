/*
 * Four shared MarkerKind instances with no state of their own, told apart only by which constant
 * refers to each.
 */
package app.types;

public final class MarkerKind extends MarkerBase {
    public static final MarkerKind FIRST = new MarkerKind();
    public static final MarkerKind SECOND = new MarkerKind();
    public static final MarkerKind THIRD = new MarkerKind();
    public static final MarkerKind FOURTH = new MarkerKind();
}
