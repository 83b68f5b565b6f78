/*
 * Base contract for elements that expose their annotations as a List.
 */
package app.reflect2;

import java.util.List;

public interface KAnnotated {
    List getAnnotations();
}
