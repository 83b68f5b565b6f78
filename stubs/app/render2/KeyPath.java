/*
 * Keeps the keys and the resolved element in public fields; matches takes the depth before the key
 * but answers as Lottie's KeyPath.matches does.
 */
package app.render2;

import app.model.KeyPathElement;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Lottie's key path as lottie.GeometryUtils builds it (the library keeps its keys
 * to itself): the names from the root down, with "*" matching one level and "**" any, and the
 * element that a resolved path reached.
 */
public final class KeyPath {
    public final List<String> keys;
    public KeyPathElement element;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(java.util.Arrays.asList(keys));
    }

    public KeyPath(KeyPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.element = other.element;
    }

    /** Whether [key] matches this path at [depth]; a layer container always matches. */
    public boolean matches(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        String wanted = keys.get(depth);
        return wanted.equals(key) || wanted.equals("**") || wanted.equals("*");
    }
}
