/*
 * Callable element contract: run it with call and positional arguments or with callBy and a map,
 * and inspect its signature and modifiers.
 */
package app.reflect2;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotated {
    Object call(Object... args);

    Object callBy(Map map);

    String getName();

    List getParameters();

    KotlinType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
