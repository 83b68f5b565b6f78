/*
 * One shared DrawStyle with no members of its own, reached through INSTANCE.
 */
package app.graphics;

public final class EmptyPath extends DrawStyle {
    public static final EmptyPath INSTANCE = new EmptyPath();
}
