/*
 * Contract describing a class: its members, names, supertypes, type parameters and modifiers, plus
 * isInstance to test whether an object belongs to it.
 */
package app.reflect2;

import java.util.Collection;
import java.util.List;

public interface KClass extends ClassMarker, KAnnotated, KClassifier {
    Collection getMembers();

    Object getObjectInstance();

    String getQualifiedName();

    String getSimpleName();

    List getSupertypes();

    List getTypeParameters();

    boolean isAbstract();

    boolean isInner();

    boolean isInstance(Object obj);

    boolean isSealed();

    boolean isValue();
}
