/*
 * Matches a slash followed only by lowercase letters, such as "/" or "/home".
 */
package app.routing;

import java.util.regex.Pattern;

public abstract class PathRoutes {
    public static final Pattern pattern = Pattern.compile("^/[a-z]*$");
}
