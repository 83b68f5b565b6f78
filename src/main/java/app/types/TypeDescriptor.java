/*
 * Read-only view of a described type: its name, kind, nullability and inline status, its
 * annotations and flags, and indexed members with their names, value lists and child descriptors,
 * plus a lookup from a member name to its index.
 */
package app.types;

import app.call.ui.DescriptorKind;

import java.util.List;

public interface TypeDescriptor {
    int indexOf(String name);

    String getName();

    int size();

    String getNameAt(int index);

    boolean isNullable();

    List getValues(int index);

    List getAnnotations();

    DescriptorKind getKind();

    TypeDescriptor getMember(int index);

    boolean hasFlag(int flag);

    boolean isInline();
}
