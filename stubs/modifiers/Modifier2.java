// Plain stand-in for a renamed list-like type whose library nothing in the tree shows.
package modifiers;

import java.util.ArrayList;
import java.util.List;

/** An ordered set of elements; [target] is the element whose place a caller looks up. */
public final class Modifier2 {
    public static final Object target = new Object();

    private final List<Object> elements = new ArrayList<>();

    /** The place of [element], or -1 when it isn't held. */
    public int indexOf(Object element) {
        return elements.indexOf(element);
    }
}
