/*
 * Read-only view of a type that exposes its parameters, supertypes, constructor, nullability flag
 * and member scope, on top of TypeElement.
 */
package types.substitution;

import java.util.Collection;
import java.util.List;

import core.TypeConstructor;
import model.TypeElement;
import scopes.MemberScope;

public interface TypeDescriptor extends TypeElement {
    List getParameters();

    Collection getSupertypes();

    TypeConstructor getConstructor();

    boolean isMarkedNullable();

    MemberScope getMemberScope();
}
